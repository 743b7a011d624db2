package o;

/**
 * Stores a timestamp; WriteTask hands it one on whatever thread runs the task.
 */
interface TimestampWriter {

    /**
     * May run off the main thread, on whichever thread runs WriteTask.
     */
    void write(long timestamp);
}
