package o;

import android.content.Context;

/**
 * The HTTP stack o.ManagerRegistry creates once, from the application context and the
 * registry's listener. No file calls a member of it, so it keeps neither.
 */
public class HttpStack {
    /**
     * Both arguments are dropped; the constructor stores nothing.
     */
    public HttpStack(Context context, ManagerListener listener) {
    }
}
