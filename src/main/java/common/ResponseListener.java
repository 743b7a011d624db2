package common;

/**
 * Told how a call to the server ended: the parsed answer, or what went wrong, each with the tag
 * the call was made under (screens make several calls and tell them apart by tag).
 */
public interface ResponseListener {
    <T> void onSuccess(T response, String tag);

    /**
     * The error is any Object, a Throwable or not, and may need to be shown as text either way.
     */
    void onError(Object error, String tag);
}
