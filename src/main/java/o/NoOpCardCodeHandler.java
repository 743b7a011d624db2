/*
 * Handler whose read ignores its argument and always returns null.
 */
package o;

final class NoOpCardCodeHandler implements getTokenInfo.CustomActionResultReceiver {
   @Override
   public final Object read(getSavedCardCode code) {
      return null;
   }
}
