package o;

/**
 * The host whose delegate o.CallbackRunner tells to dispatch when it runs. No file says more of
 * the host than its delegate.
 */
final class CallbackHost {
    /**
     * Null until assigned; o.CallbackRunner reaches dispatch only through this field.
     */
    Delegate delegate;

    /** What the host hands its dispatches to. */
    interface Delegate {
        void dispatch();
    }
}
