package o;

/**
 * Stateless singleton that accepts only numbers mapped to a known record code.
 */
final class CodeValidator implements NumberVerifier {
    static final NumberVerifier INSTANCE = new CodeValidator();

    private CodeValidator() {
    }

    // A number is valid when it maps to a known code.
    @Override // o.NumberVerifier
    public final boolean isValid(int number) {
        // An unknown number gives null from forNumber, so it is rejected.
        return ProtoDefinitions.Record.Code.forNumber(number) != null;
    }
}
