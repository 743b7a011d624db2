package o;

/**
 * A single unit of work that is run by calling execute once it is scheduled.
 */
interface Job {

    /**
     * Processes this {@link Job}.
     */
    void execute();

}
