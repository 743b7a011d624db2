package app;

public final class ResourceIds {

    /**
     * Fixed integer resource identifiers referenced by code.
     */
    public static final class ids {
        public static final int first = 2131298715;
        public static final int second = 2131299155;
        public static final int third = 2131299156;
    }
}
