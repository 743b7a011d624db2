package o;

/**
 * Pairs a key with the Boolean task tied to it.
 */
final class PendingTask {
    private TaskSource<Boolean> task;
    private ApiClientKey<?> identity;

    public final ApiClientKey<?> getIdentity() {
        return this.identity;
    }

    public final TaskSource<Boolean> getTask() {
        return this.task;
    }
}
