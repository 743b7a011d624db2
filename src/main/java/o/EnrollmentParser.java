package o;

import org.json.JSONObject;

public class EnrollmentParser {
	/**
	 * No null check here, so a null object is passed straight on to JsonHelper.
	 */
	public static Enrollment parse(JSONObject jobj) {
		Enrollment enrollment = new Enrollment();

		enrollment.setEnrolled(JsonHelper.getFlag(jobj, "enrolled"));

		// Amount, threshold and saved card are read only for enrolled entries and stay unset
		// otherwise.
		if (JsonHelper.getFlag(jobj, "enrolled")) {
			enrollment.setAmount(JsonHelper.getText(jobj, "amount"));
			enrollment.setThreshold(JsonHelper.getText(jobj, "threshold"));
			enrollment.setSavedCard(SavedCardParser.parse(jobj.optJSONObject("savedCard")));
		}
		return enrollment;
	}
}
