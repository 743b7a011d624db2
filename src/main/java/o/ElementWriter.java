package o;

/**
 * Where an o.ValueAdapter writes a value, as elements.
 */
public interface ElementWriter {
    /**
     * Writes a null value as an element of the output.
     */
    void writeNull();
}
