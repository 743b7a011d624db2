package o;

import org.json.JSONObject;

public class YearOptionParser {

    /**
     * A null object throws here; missing keys give empty strings.
     */
    public static withMinimumValue parse(JSONObject jobj){
        withMinimumValue yearOption = new withMinimumValue();
        yearOption.setCode(jobj.optString("code"));
        yearOption.setLabel(jobj.optString("label"));
        return yearOption;
    }

}
