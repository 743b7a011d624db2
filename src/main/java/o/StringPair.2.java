package o;

/**
 * Both values are fixed at construction and may be null.
 */
public class StringPair {
    private String first;
    private String second;

    public StringPair(String first, String second) {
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
