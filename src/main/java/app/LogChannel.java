package app;

/**
 * One channel of the analytics logger.
 */
interface LogChannel {

    /**
     * The interface is package-private, so only classes in package app can implement or call it.
     */
    void log(String message);
}
