package o;

import org.json.JSONObject;

public class EnrollmentParser {
	/**
	 * No null check here, so a null object is passed straight on to JsonUtils.
	 */
	public static AutoReload parse(JSONObject jobj) {
		AutoReload enrollment = new AutoReload();

		enrollment.setEnrolled(JsonUtils.getBoolean(jobj, "enrolled"));

		// Amount, threshold and saved card are read only for enrolled entries and stay unset
		// otherwise.
		if (JsonUtils.getBoolean(jobj, "enrolled")) {
			enrollment.setAmount(JsonUtils.getString(jobj, "amount"));
			enrollment.setThreshold(JsonUtils.getString(jobj, "threshold"));
			enrollment.setSavedCard(SavedCardParser.parse(jobj.optJSONObject("savedCard")));
		}
		return enrollment;
	}
}
