/*
 * Holds a status code, an optional message and a MessageResolver, built from a StatusResponse
 * through from.
 */
package o;

public class StatusResult {
    private MessageResolver info;
    private String message;
    private int code;

    StatusResult(int code, String message, MessageResolver info) {
        this.code = code;
        this.message = message;
        this.info = info;
    }

    static StatusResult from(StatusResponse response) {
        // The message is null when the response has no error; otherwise it is the error's message.
        String message = response.getError() != null ? response.getError().getMessage() : null;
        return new StatusResult(response.getCode(), message, response.getResolver());
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public String resolve(String key) {
        // Delegates to the resolver; if the response supplied a null resolver, this throws
        // NullPointerException.
        return this.info.resolve(key);
    }
}
