/*
 * Runs tasks on a scheduled executor built from the given thread factory. Every task first passes
 * through TaskHooks.onSchedule and is then wrapped. A delay of zero or less submits it at once;
 * otherwise it is scheduled, and the resulting Future is stored on the wrapper returned to the
 * caller. The shutdown flag makes schedule hand back an empty handle once dispose or
 * shutdownGracefully has run.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ExecutorScheduler extends TaskScheduler.TaskWorker {
    private final ScheduledExecutorService executor;
    volatile boolean shutdown = false;

    public ExecutorScheduler(ThreadFactory threadFactory) {
        executor = ExecutorFactory.create(threadFactory);
    }

    @Override
    public DisposableHandle schedule(Runnable run) {
        // A null unit works here because a zero delay takes the submit path, which never reads it.
        return schedule(run, 0, null);
    }

    @Override
    public DisposableHandle schedule(Runnable action, long delayTime, TimeUnit unit) {
        return shutdown ? EmptyHandle.INSTANCE
                : scheduleTask(action, delayTime, unit, null);
    }

    public DisposableHandle scheduleWithDelay(Runnable action, long delayTime, TimeUnit unit) {
        Runnable decorated = TaskHooks.onSchedule(action);
        DirectTask runnable = new DirectTask(decorated);

        try {
            Future<?> future = delayTime <= 0 ? executor.submit(runnable) : executor.schedule(runnable, delayTime, unit);
            runnable.setFuture(future);
            return runnable;
        } catch (RejectedExecutionException e) {
            TaskHooks.onError(e);
            return EmptyHandle.INSTANCE;
        }
    }

    public TrackedTask scheduleTask(final Runnable run, final long delayTime,
                                                    final TimeUnit unit, final TaskTracker parentTracker) {
        Runnable decoratedRun = TaskHooks.onSchedule(run);

        final TrackedTask runner = new TrackedTask(decoratedRun, parentTracker);

        if (parentTracker != null) {
            // A tracker that refuses the task gets the wrapper back without it being submitted.
            if (!parentTracker.add(runner)) {
                return runner;
            }

        }

        try {
            Future<?> future = delayTime <= 0 ? executor.submit((Callable<Object>) runner) : executor.schedule((Callable<Object>) runner, delayTime, unit);

            runner.setFuture(future);
        } catch (RejectedExecutionException ex) {
            // On rejection the task leaves the tracker again, the error goes to TaskHooks, and the
            // unsubmitted wrapper is still returned.
            if (parentTracker != null) {
                parentTracker.delete(runner);
            }
            TaskHooks.onError(ex);
        }
        return runner;
    }

    @Override
    public void dispose() {
        if (!shutdown) {
            shutdown = true;
            // shutdownNow also tries to stop running tasks and drops queued ones, whereas
            // shutdownGracefully lets queued tasks finish.
            executor.shutdownNow();
        }
    }

    public void shutdownGracefully(){
        if (!shutdown) {
            shutdown = true;
            executor.shutdown();
        }
    }
}
