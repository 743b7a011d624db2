/*
 * Instances are created only through the static factory because the constructor is private.
 */
package o;

public class StringHolder {

    private StringHolder(String string) {
    }

    public static StringHolder of(final String string) {
        return new StringHolder(string);
    }
}
