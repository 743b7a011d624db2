/*
 * Holds one process-wide set of four managers, each built from the application context and the
 * listener passed to the first getInstance call. Creation runs under the class lock, so concurrent
 * first callers get the same instance; later calls ignore their arguments and return the existing
 * one.
 */
package o;

import android.content.Context;

public class ManagerRegistry {
    private static ManagerRegistry instance;
    private CacheManager cacheManager;
    private EpochManager epochManager;
    private HttpStack httpStack;
    private ContentManager contentManager;

    /**
     * Static method to get the singleton instance
     */
    public static ManagerRegistry getInstance(Context context, ManagerListener listener) {
        synchronized (ManagerRegistry.class) {
            if (instance == null) {
                instance = new ManagerRegistry(context, listener);
            }
            return instance;
        }
    }

    private ManagerRegistry(Context context, ManagerListener listener) {
        // Keeping only the application context stops the long-lived singleton from holding an
        // Activity passed in as context.
        Context appContext = context.getApplicationContext();
        this.cacheManager = new CacheManager(appContext, listener);
        this.epochManager = new EpochManager(appContext, listener);
        this.httpStack = new HttpStack(appContext, listener);
        this.contentManager = new ContentManager(appContext, listener);
    }

    public CacheManager getCacheManager() {
        return cacheManager;
    }

    public EpochManager getEpochManager() {
        return epochManager;
    }

    public HttpStack getHttpStack() {
        return httpStack;
    }

    public ContentManager getContentManager() {
        return contentManager;
    }
}
