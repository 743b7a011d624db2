package o;

/**
 * Runs a call and hands back its result.
 */
final class Calls {

    private Calls() {
    }

    /**
     * Runs on the caller's thread; anything get throws reaches the caller unchanged.
     */
    static <T> T invoke(ValueProvider<T> call) {
        return call.get();
    }
}
