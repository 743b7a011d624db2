/*
 * Deprecated callback interface for receiving messages and results and reporting an int state.
 */
package o;

@Deprecated
public interface LegacyCallback {
   @Deprecated
   void onMessage(String message);

   @Deprecated
   int state();

   @Deprecated
   void onResult(String result);
}
