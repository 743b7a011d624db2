/*
 * Holds two strings set at construction and returned unchanged by first and second; either may be
 * null.
 */
package o;

public class StringValuePair {
    private String first;
    private String second;

    public StringValuePair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String first() {
        return this.first;
    }

    public String second() {
        return this.second;
    }
}
