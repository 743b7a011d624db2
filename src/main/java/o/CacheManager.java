package o;

import android.content.Context;

/**
 * The cache manager o.ManagerRegistry creates once, from the application context and the
 * registry's listener. No file calls a member of it, so it keeps neither.
 */
public class CacheManager {
    /**
     * Both arguments are ignored; constructing it has no other effect.
     */
    public CacheManager(Context context, ManagerListener listener) {
    }
}
