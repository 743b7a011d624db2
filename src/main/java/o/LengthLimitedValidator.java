/*
 * Narrows the parent's validity so the value may have at most maxLength characters.
 */
package o;

public class LengthLimitedValidator extends NonEmptyValidator {
    private int maxLength;

    public LengthLimitedValidator(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public boolean isValid() {
        return super.isValid() && getValue().length() <= maxLength;
    }
}
