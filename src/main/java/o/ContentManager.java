package o;

import android.content.Context;

/**
 * The content manager o.ManagerRegistry creates once, from the application context and the
 * registry's listener. No file calls a member of it, so it keeps neither.
 */
public class ContentManager {
    public ContentManager(Context context, ManagerListener listener) {
    }
}
