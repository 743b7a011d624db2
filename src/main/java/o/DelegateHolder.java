/*
 * Holds one Delegate, fixed at construction after Preconditions.checkNotNull with the label
 * "delegate".
 */
package o;

public class DelegateHolder {
   private final Delegate delegate;

   public DelegateHolder(Delegate delegate) {
      this.delegate = Preconditions.checkNotNull(delegate, "delegate");
   }
}
