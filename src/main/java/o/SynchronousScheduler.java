/*
 * A scheduler that runs all work on the thread that submits it. The direct schedule calls run the
 * task at once, or sleep for the delay first, and return an empty handle. A worker instead puts
 * tasks in a priority queue ordered by due time and then by submission sequence. The caller that
 * raises the wip counter from zero drains the queue on its own thread, while concurrent or
 * re-entrant callers only add to it. Delayed tasks are wrapped so the draining thread sleeps until
 * they are due. Setting a worker's disposed flag stops the draining and discards what is left.
 */
package o;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class SynchronousScheduler extends TaskScheduler
{
    private static final SynchronousScheduler INSTANCE;
    
    SynchronousScheduler() {
        super();
    }
    
    @Override
    public TaskHandle schedule(final Runnable runnable) {
        // The task has finished before the method returns, so the returned handle has nothing to
        // cancel.
        runnable.run();
        return EmptyTaskHandle.INSTANCE;
    }
    
    @Override
    public TaskHandle schedule(final Runnable runnable, final long n, final TimeUnit timeUnit) {
        try {
            // Blocks the caller for the whole delay; on interrupt the flag is restored, the task
            // is skipped and the exception goes to ErrorHooks.
            timeUnit.sleep(n);
            runnable.run();
        }
        catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            ErrorHooks.onError(ex);
        }
        return EmptyTaskHandle.INSTANCE;
    }
    
    @Override
    public TaskScheduler.Worker createWorker() {
        return new SynchronousWorker();
    }
    
    public static SynchronousScheduler getInstance() {
        return SynchronousScheduler.INSTANCE;
    }
    
    static {
        INSTANCE = new SynchronousScheduler();
    }
    
    static final class TimedRunnable implements Comparable<TimedRunnable>
    {
        final Runnable runnable;
        final long execTime;
        final int count;
        volatile boolean disposed;
        
        TimedRunnable(final Runnable runnable, final Long n, final int count) {
            super();
            this.runnable = runnable;
            this.execTime = n;
            this.count = count;
        }
        
        @Override
        public int compareTo(final TimedRunnable timedRunnable) {
            // Equal due times fall back to count, the worker's increasing sequence, so tasks due
            // at the same millisecond run in submission order; e.g. counts 3 and 4 both at time
            // 1000 run 3 first.
            final int write = Comparisons.compare(this.execTime, timedRunnable.execTime);
            if (write == 0) {
                return Comparisons.compare(this.count, timedRunnable.count);
            }
            return write;
        }
    }
    
    static final class SynchronousWorker extends TaskScheduler.Worker
    {
        final PriorityBlockingQueue<TimedRunnable> queue;
        private final AtomicInteger wip;
        final AtomicInteger counter;
        volatile boolean disposed;
        
        SynchronousWorker() {
            super();
            this.queue = new PriorityBlockingQueue<TimedRunnable>();
            this.wip = new AtomicInteger();
            this.counter = new AtomicInteger();
        }
        
        @Override
        public TaskHandle schedule(final Runnable runnable) {
            // Immediate tasks are stamped with the current time, so they sort ahead of queued
            // delayed tasks that are due later.
            return this.enqueue(runnable, this.now(TimeUnit.MILLISECONDS));
        }
        
        @Override
        public TaskHandle schedule(final Runnable runnable, final long n, final TimeUnit timeUnit) {
            // Absolute due time in milliseconds; e.g. now = 1000 and a 2-second delay give 3000,
            // which is both the queue key and the wake time of the SleepingRunnable.
            final long n2 = this.now(TimeUnit.MILLISECONDS) + timeUnit.toMillis(n);
            return this.enqueue(new SleepingRunnable(runnable, this, n2), n2);
        }
        
        // The first caller drains the queue on its own thread; later callers only add to it.
        TaskHandle enqueue(final Runnable runnable, final long n) {
            if (this.disposed) {
                return EmptyTaskHandle.INSTANCE;
            }
            final TimedRunnable timedRunnable = new TimedRunnable(runnable, n, this.counter.incrementAndGet());
            this.queue.add(timedRunnable);
            if (this.wip.getAndIncrement() == 0) {
                // n2 is how many enqueues this drainer has accounted for. When the queue looks
                // empty it subtracts that from wip. For example, wip goes 1 to 2 when another
                // caller adds a task, and subtracting 1 leaves 1, so the loop polls again and the
                // next subtraction reaches 0.
                int n2 = 1;
            drainLoop:
                while (true) {
                    // Once disposed, draining stops and the remaining tasks are cleared without
                    // running.
                    if (this.disposed) {
                        break drainLoop;
                    }
                    final TimedRunnable timedRunnable2 = this.queue.poll();
                    if (timedRunnable2 == null) {
                        n2 = this.wip.addAndGet(-n2);
                        if (n2 == 0) {
                            return EmptyTaskHandle.INSTANCE;
                        }
                        continue;
                    }
                    else {
                        // Skips a task cancelled through its DisposeTask after it was already
                        // taken from the queue.
                        if (!timedRunnable2.disposed) {
                            timedRunnable2.runnable.run();
                        }
                        continue;
                    }
                }
                this.queue.clear();
                return EmptyTaskHandle.INSTANCE;
            }
            // Only callers that did not drain get a cancelling handle; the draining caller's task
            // has already run when it returns.
            return TaskHandles.fromRunnable(new DisposeTask(timedRunnable));
        }
        
        @Override
        public void dispose() {
            // Sets the flag only; the drain loop and SleepingRunnable check it between tasks.
            this.disposed = true;
        }
        
        final class DisposeTask implements Runnable
        {
            final TimedRunnable timedRunnable;
            
            DisposeTask(final TimedRunnable timedRunnable) {
                super();
                this.timedRunnable = timedRunnable;
            }
            
            @Override
            public void run() {
                // The flag covers a task already polled by the drainer, and removal drops one
                // still waiting in the queue.
                this.timedRunnable.disposed = true;
                SynchronousWorker.this.queue.remove(this.timedRunnable);
            }
        }
    }
    
    static final class SleepingRunnable implements Runnable
    {
        private final Runnable delegate;
        private final SynchronousWorker worker;
        private final long execTime;
        
        SleepingRunnable(final Runnable delegate, final SynchronousWorker worker, final long execTime) {
            super();
            this.delegate = delegate;
            this.worker = worker;
            this.execTime = execTime;
        }
        
        @Override
        public void run() {
            // Disposal is checked both before and after the wait, so a worker disposed while
            // sleeping does not run the delegate.
            if (this.worker.disposed) {
                return;
            }
            final long n = this.worker.now(TimeUnit.MILLISECONDS);
            // Sleeps on the draining thread, which holds back every later task; if the due time
            // has already passed, the delegate runs at once.
            if (this.execTime > n) {
                final long delay = this.execTime - n;
                if (delay > 0L) {
                    try {
                        Thread.sleep(delay);
                    }
                    catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                        ErrorHooks.onError(ex);
                        // An interrupted wait skips the delegate entirely.
                        return;
                    }
                }
            }
            if (!this.worker.disposed) {
                this.delegate.run();
            }
        }
    }
}
