/*
 * Declares content that can be read either as raw bytes or as a string.
 */
package o;

public abstract interface Payload
{
  public abstract byte[] getBytes();

  public abstract String getString();
}
