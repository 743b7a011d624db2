/*
 * Value source that also exposes its backing buffer and its position within it.
 */
package o;

public interface BufferedValue extends ValueSource {
    ValueBuffer getBuffer();

    int getValuePos();
}
