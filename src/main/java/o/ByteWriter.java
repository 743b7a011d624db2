package o;

/**
 * Subclasses decide the backing buffer; callers pass a slice of bytes described by offset and
 * length.
 */
public abstract class ByteWriter {
	/**
	 * Write a chunk of bytes to whatever buffer is used to implement this.
	 * @param bytes : bytes to write to nested buffer
	 * @param offset : the offset the bytes will be written to the buffer
	 * @param length : the number of bytes to write
	 * @throws Output.WriteException - if the write fails
	 */
	public abstract void write(byte[] bytes, int offset, int length) throws Output.WriteException;
}
