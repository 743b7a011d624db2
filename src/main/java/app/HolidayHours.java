package app;

import java.io.Serializable;

/**
 * One holiday-hours entry of a store record, read from JSON.
 */
public class HolidayHours implements Serializable {
    /**
     * Fixed so stored copies of a store record still read back.
     */
    private static final long serialVersionUID = 1L;
}
