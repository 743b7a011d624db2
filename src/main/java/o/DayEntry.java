package o;

/**
 * One day of a store's hours as o.DayScheduleAdapter shows it: the date (yyyy-MM-dd) and the
 * opening and closing times in minutes since midnight (equal times mean closed that day).
 */
public class DayEntry {
    private final String day;
    /**
     * Minutes since midnight, so 9:30 is 570 and 17:00 is 1020.
     */
    private final int open;
    /**
     * Equal to open on a closed day, for example 0 and 0.
     */
    private final int close;

    public DayEntry(String day, int open, int close) {
        this.day = day;
        this.open = open;
        this.close = close;
    }

    public String getDay() {
        return day;
    }

    public int getOpen() {
        return open;
    }

    public int getClose() {
        return close;
    }
}
