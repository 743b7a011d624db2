/*
 * Runs a subclass's perform on a new session, commits only if perform returns normally, and closes
 * the session in every case.
 */
package app;

public abstract class SingleValueOperation<T> extends BaseOperation {
    public SingleValueOperation(Options options) {
        super(options);
    }

    public final void execute(T value) {
        Session session = createSession();
        try {
            perform(session, value);
            session.commit();
        } finally {
            closeSession(session);
        }
    }

    protected abstract void perform(Session session, T value);
}
