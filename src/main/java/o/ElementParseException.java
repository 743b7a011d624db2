package o;

import com.google.gson.JsonParseException;

/**
 * This exception is raised if text cannot be parsed into an element tree.
 */
public final class ElementParseException extends JsonParseException {
  private static final long serialVersionUID = 1L;

  public ElementParseException(String msg) {
    super(msg);
  }

  public ElementParseException(String msg, Throwable cause) {
    super(msg, cause);
  }

  public ElementParseException(Throwable cause) {
    super(cause);
  }
}
