package app;

/**
 * Run on the stored catering details before they are merged into the catering request; the
 * details are used as they are afterwards, so it leaves them unchanged.
 */
public class DetailsProcessor {
    /**
     * The body is empty, so the details reach the catering request exactly as stored.
     */
    public void process(CateringDetails details) {
    }
}
