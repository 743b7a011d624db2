package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads JSON text token by token (o.ValueAdapter's reader) on Gson's JsonReader; a failed read
 * is an ElementIOException.
 */
public class JsonTokenReader {
    private final JsonReader in;

    public JsonTokenReader(Reader reader) {
        this.in = new JsonReader(reader);
    }

    public JsonToken peek() {
        try {
            return in.peek();
        } catch (IOException e) {
            throw new ElementIOException(e);
        }
    }

    public void nextNull() {
        try {
            in.nextNull();
        } catch (IOException e) {
            throw new ElementIOException(e);
        }
    }
}
