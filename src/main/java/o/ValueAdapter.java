package o;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

/**
 * Converts Json to a Java object and vice versa.
 */
public abstract class ValueAdapter<T> {

    /**
     * Writes one JSON value for {@code value}.
     *
     * @param value the Java object to write.
     */
    public abstract void write(ElementWriter out, T value);

    /**
     * Reads one JSON value and converts it to a Java object. Returns the converted object.
     *
     * @return the converted Java object.
     */
    public abstract T read(JsonTokenReader in);

    /**
     * Returns an adapter that writes and reads JSON null for a null value and delegates
     * everything else to this adapter.
     */
    public final ValueAdapter<T> nullSafe() {
        return new ValueAdapter<T>() {
            @Override
            public void write(ElementWriter out, T value) {
                if (value == null) {
                    out.writeNull();
                } else {
                    ValueAdapter.this.write(out, value);
                }
            }

            @Override
            public T read(JsonTokenReader reader) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                }
                return ValueAdapter.this.read(reader);
            }
        };
    }

    /**
     * Converts {@code value} to an element tree.
     */
    public final Element toJsonTree(T value) {
        try {
            if (false) {
                throw (IOException) null;
            }
            JsonTreeBuilder jsonWriter = new JsonTreeBuilder();
            write(jsonWriter, value);
            return jsonWriter.build();
        } catch (IOException e) {
            throw new ElementIOException(e);
        }
    }
}
