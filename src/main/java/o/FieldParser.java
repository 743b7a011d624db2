/*
 * Turns the fields array of a JSON response into a list of FormField objects, one per entry and in
 * array order. For every entry it first calls a static method reached through ClassResolver and
 * reflection, then asks a second one for a mode object, and that mode decides which set of JSON
 * keys is copied into the field. Missing keys fall back to the org.json defaults: empty string, 0
 * or false. Any exception, including one from the reflective calls, leaves parseFields unchanged
 * through sneakyThrow.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import common.ClassResolver;
import app.OrderingPlatform;
import com.google.gson.reflect.TypeToken;

public class FieldParser {

    /**
     * METHOD TO PARSE FIELDS FROM GIVEN RESPONSE
     * @param response_object response holding the "fields" array
     * @return parsed fields
     */
    public static List<FormField> parseFields(JSONObject response_object) {
        // optJSONArray returns null when fields is absent or not an array, so fieldsArray.length()
        // then throws NullPointerException, which the outer catch rethrows.
        try {
            List<FormField> fieldsList=new ArrayList<>();
            JSONArray fieldsArray=response_object.optJSONArray("fields");
            JSONObject fieldObject;
            for(int index=0;index<fieldsArray.length();index++){
                //CODE TO PARSE THE FIELDS
                fieldObject=fieldsArray.optJSONObject(index);
                FormField field= new FormField();
                // This no-argument static call runs once per entry, before the mode is read.
                try {
                    ((Class) ClassResolver.resolve((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            18 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            14 - TextUtils.lastIndexOf("", '0'))).getMethod("IconCompatParcelizer", null)
                            .invoke(null, null);
                }
                catch (Throwable e) {
                    // Unwraps the InvocationTargetException from invoke so that the target
                    // method's own exception is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object mode;
                try {
                    char classKey = (char) Color.green(0);
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    float minVolume = AudioTrack.getMinVolume();
                    // The mode is fetched again for every entry, so each field is shaped by
                    // whatever the call returns at that moment.
                    mode = ((Class) ClassResolver.resolve(classKey,
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 17,
                            15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                }
                catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This is an identity comparison against OrderingPlatform.OPENDINING. Every
                // other mode falls through to the label/type shape.
                if(mode==OrderingPlatform.OPENDINING)
                {
                    field.setName(fieldObject.optString("name"));
                    field.setValue(fieldObject.optString("value"));
                    field.setHelp_text(fieldObject.optString("help_text"));
                    field.setOrder_type(fieldObject.optString("order_type"));
                    field.setForm_name(fieldObject.optString("form_name"));
                    field.setCharacter_limit(fieldObject.optInt("character_limit"));
                    field.setRequired(fieldObject.optBoolean("required"));
                    field.setDefault_option(fieldObject.optString("default_option"));
                    // Here options must be present: a missing or non-array value makes
                    // optJSONArray return null and toString throw. Otherwise the array text is
                    // reparsed with JsonMapper into a List of String through the TypeToken.
                    List<String> options_list=new JsonMapper().fromJson(fieldObject.optJSONArray("options").toString(),
                            new TypeToken<List<String>>() {}.getType());
                    field.setOptions(options_list);
                    fieldsList.add(field);
                }
                else
                {
                    field.setMandatory(fieldObject.optBoolean("isMandatory"));
                    field.setLabel(fieldObject.optString("label"));
                    // A missing maxlength or minlength becomes 0 through optLong.
                    field.setMaxLength(fieldObject.optLong("maxlength"));
                    field.setMinLength(fieldObject.optLong("minlength"));
                    field.setName(fieldObject.optString("name"));
                    field.setType(fieldObject.optString("type"));
                    fieldsList.add(field);
                }
            }

            return fieldsList;
        }
        catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave without a throws clause; the return
        // type only lets callers write throw, and the method never returns.
        throw (T) thrown;
    }
}
