/*
 * Holds an int value and a Leap; value can only be written, while leap is public and also has
 * accessors.
 */
package o;

public class ValueWithLeap {
    private int value;
    public Leap leap;

    public Leap getLeap() {
        return this.leap;
    }

    public void setLeap(Leap leap) {
        this.leap = leap;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
