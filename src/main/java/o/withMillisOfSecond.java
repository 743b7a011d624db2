package o;

/**
 * value can be set but has no getter here; leap is public as well as exposed by accessors.
 */
public class withMillisOfSecond {
    private int value;
    public isLeap leap;

    public isLeap getLeap() {
        return this.leap;
    }

    public void setLeap(isLeap leap) {
        this.leap = leap;
    }

    public void setValue(int i) {
        this.value = i;
    }
}
