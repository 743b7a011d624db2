package o;

/**
 * A date range as DateRangeParser reads it: start, whether it starts now, a description, whether
 * it always applies, and end.
 */
public class DateRange {
    private final String startDate;
    private final boolean now;
    private final String description;
    private final boolean always;
    private final String endDate;

    /**
     * The dates stay unparsed text; all fields are final and no getter reads them.
     */
    public DateRange(String startDate, boolean now, String description, boolean always, String endDate) {
        this.startDate = startDate;
        this.now = now;
        this.description = description;
        this.always = always;
        this.endDate = endDate;
    }
}
