/*
 * Creates threads through the platform's default factory, wraps each task in a PriorityRunnable
 * with priority 0, and gives every created thread the name supplied at construction.
 */
package o;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory defaultFactory;
    private final String name;
    private final int priority;

    public NamedThreadFactory(String name) {
        this(name, 0);
    }

    private NamedThreadFactory(String name, int priority) {
        this.defaultFactory = Executors.defaultThreadFactory();
        this.name = Preconditions.checkNotNull(name, "Name must not be null");
        this.priority = 0;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread newThread = this.defaultFactory.newThread(new PriorityRunnable(runnable, 0));
        // Every thread from this factory receives the identical name, so threads it creates cannot
        // be told apart by name.
        newThread.setName(this.name);
        return newThread;
    }
}
