/*
 * Builds a YearOption from a JSON object's code and label fields, each read with optString.
 */
package o;

import org.json.JSONObject;

public class YearOptionParser {

    public static YearOption parse(JSONObject jobj){
        YearOption yearOption = new YearOption();
        yearOption.setCode(jobj.optString("code"));
        yearOption.setLabel(jobj.optString("label"));
        return yearOption;
    }

}
