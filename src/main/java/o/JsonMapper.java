package o;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Turns the app's model objects into JSON text and back, through Gson. A field's JSON name is the
 * one its JsonKey gives (as value or as name), else the field's own name.
 */
public class JsonMapper {
    private static final FieldNamingStrategy JSON_KEY_NAMES = new FieldNamingStrategy() {
        @Override
        public String translateName(Field field) {
            JsonKey key = field.getAnnotation(JsonKey.class);
            if (key != null) {
                // value wins over name when both are set. An empty string counts as not given.
                if (key.value().length() > 0)
                    return key.value();
                if (key.name().length() > 0)
                    return key.name();
            }
            return field.getName();
        }
    };

    /**
     * Each mapper builds its own Gson with this naming rule, so every parse and write uses the
     * JsonKey names.
     */
    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(JSON_KEY_NAMES).create();

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
