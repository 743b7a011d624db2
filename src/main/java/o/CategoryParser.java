/*
 * Builds a CrossSellConfig from a JSON object. The optional "cs_cats" object becomes a list of
 * category lists. The remaining settings are always copied with opt getters, which give false, 0
 * or an empty string when a key is missing. Any exception is printed, and the config is returned
 * as far as it was filled.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CategoryParser {
    public static CrossSellConfig read(JSONObject jsonObject) {
        CrossSellConfig config = new CrossSellConfig();
        try {

            JSONObject obj_cs_cats = jsonObject.optJSONObject("cs_cats");
            if (obj_cs_cats != null && obj_cs_cats.length() > 0) {
                List<List<String>> listmain = new ArrayList<List<String>>();
                Iterator<?> keys = obj_cs_cats.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    List<String> categorieslist = new ArrayList<String>();
                    Object obj = obj_cs_cats.get(key);
                    if (obj instanceof JSONArray) {
                        JSONArray jarr = obj_cs_cats.optJSONArray(key);
                        if (jarr != null && jarr.length() > 0) {
                            // The key comes first, then the array's values in order without
                            // duplicates; e.g. "a": ["b","b","a"] gives [a, b].
                            categorieslist.add(key);
                            for (int ii = 0; ii < jarr.length(); ii++) {
                                if (!categorieslist.contains(jarr.optString(ii)))
                                    categorieslist.add(jarr.optString(ii));
                            }
                        }
                    }

                    // Keys whose value is not an array, or is an empty one, still add an empty
                    // list.
                    listmain.add(categorieslist);
                }
                // Set only when cs_cats has at least one key.
                config.setCategoryList(listmain);
            }
            config.setPriceBasedEnabled(jsonObject.optBoolean("cs_auto"));
            config.setMinimumPrice(jsonObject.optInt("cs_min"));
            config.setFrequencyCount(jsonObject.optInt("cs_freq"));
            config.setMaximumLimit(jsonObject.optInt("cs_max_show"));
            config.setRequestId(jsonObject.optString("api_request_id"));
            config.setFrequencyCurrentCount(jsonObject.optInt("frequency_current_click"));
            config.setCurrentDisplayCount(jsonObject.optInt("display_current_count"));


        } catch (Exception e) {
            e.printStackTrace();
        }

        return config;
    }
}
