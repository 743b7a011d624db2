/*
 * Provides one static executor that every caller shares. Its pool keeps no core threads, allows at
 * most four, and lets idle workers end after sixty seconds.
 */
package app;

import java.util.concurrent.ExecutorService;
import o.NamedThreadFactory;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TransformExecutor {
    private static final ExecutorService executor = new ThreadPoolExecutor(0, 4, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory("GAC_Transform"));

    public static ExecutorService getExecutor() {
        return executor;
    }
}
