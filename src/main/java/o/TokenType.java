package o;

/**
 * The kinds of JSON token a JsonTokenReader meets, as Gson's JsonReader names them.
 */
public enum TokenType {
    BEGIN_ARRAY,
    END_ARRAY,
    BEGIN_OBJECT,
    END_OBJECT,
    NAME,
    STRING,
    NUMBER,
    BOOLEAN,
    NULL,
    /**
     * Reached once the whole input has been read.
     */
    END_DOCUMENT
}
