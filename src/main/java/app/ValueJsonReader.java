/*
 * A single shared ValueReader that delegates each read to JsonParsers.readValue. The constructor
 * is private, so callers obtain the instance through getInstance.
 */
package app;

import android.util.JsonReader;

import java.io.IOException;

final class ValueJsonReader implements JsonParsers.ValueReader {
    private static final ValueJsonReader INSTANCE = new ValueJsonReader();

    private ValueJsonReader() {
    }

    public static JsonParsers.ValueReader getInstance() {
        return INSTANCE;
    }

    @Override // app.JsonParsers.ValueReader
    public Object read(JsonReader jsonReader) throws IOException {
        return JsonParsers.readValue(jsonReader);
    }
}
