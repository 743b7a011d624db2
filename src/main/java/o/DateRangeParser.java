/*
 * Builds a DateRange from a JSON object's start date, end date, description and its now and always
 * flags, each read through JsonUtils.
 */
package o;

import org.json.JSONObject;

public class DateRangeParser {
    public static DateRange parse(JSONObject data) {
        String startDate = JsonUtils.getString(data, "startdate");
        boolean now = JsonUtils.getBoolean(data, "now");
        String description = JsonUtils.getString(data, "description");
        boolean always = JsonUtils.getBoolean(data, "always");
        String endDate = JsonUtils.getString(data, "enddate");

        // The constructor takes the values interleaved, with endDate last rather than next to
        // startDate.
        return new DateRange(startDate, now, description, always, endDate);
    }
}
