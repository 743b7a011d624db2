/*
 * Subclass of Apache HttpClient's BasicHttpParams that makes each overridden parameter operation
 * synchronized on the instance. Reads, writes, clearing and cloning from different threads
 * therefore take turns on one lock. Methods not overridden here keep the superclass behavior
 * without this lock.
 */
package o;

public class SynchronizedView extends org.apache.http.params.BasicHttpParams {
    private static final long serialVersionUID = 5387834869062660642L;

    @Override
    public synchronized boolean removeParameter(String name) {
        return super.removeParameter(name);
    }

    @Override
    public synchronized org.apache.http.params.HttpParams setParameter(String name, Object value) {
        return super.setParameter(name, value);
    }

    @Override
    public synchronized Object getParameter(String name) {
        return super.getParameter(name);
    }

    @Override
    public synchronized boolean isParameterSet(String name) {
        return super.isParameterSet(name);
    }

    @Override
    public synchronized boolean isParameterSetLocally(String name) {
        return super.isParameterSetLocally(name);
    }

    @Override
    public synchronized void setParameters(String[] names, Object value) {
        // Holding the lock for the whole call means other synchronized callers see either none or
        // all of the names set.
        super.setParameters(names, value);
    }

    @Override
    public synchronized void clear() {
        super.clear();
    }

    @Override
    public synchronized Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
