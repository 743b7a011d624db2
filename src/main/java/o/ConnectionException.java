/*
 * Checked failure type for connection problems, passing an optional message and cause on to
 * BaseException.
 */
package o;

public class ConnectionException extends BaseException {
   private static final long serialVersionUID = 6027981323731768824L;

   public ConnectionException() {

   }

   public ConnectionException(String message) {
      super(message);
   }

   public ConnectionException(String message, Throwable cause) {
      super(message, cause);
   }
}
