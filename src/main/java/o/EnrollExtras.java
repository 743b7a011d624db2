package o;

/**
 * Intent extra carrying the back end's answer to an enrolment (subscribe) call.
 */
public class EnrollExtras {
    /**
     * The putting screen and the reading screen must both use this exact key.
     */
    public static final String EXTRA_SUBSCRIPTION = "enroll_subscription";
}
