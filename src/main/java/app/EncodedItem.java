/*
 * An Item that also reports the Encoding applied to it.
 */
package app;

public interface EncodedItem extends Item {
    Encoding getEncoding();
}
