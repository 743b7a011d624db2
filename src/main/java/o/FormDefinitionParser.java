/*
 * Builds a FormDefinition from a JSON object by copying its confirmation flag and type, and by
 * turning its requiredFields and optionalFields arrays into lists of strings.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FormDefinitionParser
{

	public static FormDefinition parse(JSONObject obj) throws JSONException
	{
		// A null input gives a null result, not an empty definition.
		if (obj == null)
		{
			return null;
		}

		FormDefinition def = new FormDefinition();
		// optBoolean gives false when confirmationRequired is missing.
		def.setConfirmationRequired(obj.optBoolean("confirmationRequired"));
		def.setType(JsonUtils.getString(obj, "type"));

		JSONArray reqArray = obj.optJSONArray("requiredFields");

		// When the array is absent, the required list is left unset rather than set to an empty
		// list.
		if (reqArray != null)
		{
			List<String> reqFields = new ArrayList<String>();
			for (int i = 0; i < reqArray.length(); i++)
			{
				reqFields.add(reqArray.getString(i));
			}

			def.setRequiredFields(reqFields);
		}

		JSONArray optArray = obj.optJSONArray("optionalFields");

		if (optArray != null)
		{
			List<String> optFields = new ArrayList<String>();
			for (int i = 0; i < optArray.length(); i++)
			{
				optFields.add(optArray.getString(i));
			}

			def.setOptionalFields(optFields);
		}

		return def;
	}

}
