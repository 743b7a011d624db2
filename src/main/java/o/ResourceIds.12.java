package o;

public final class ResourceIds {

    public final static class Error {

        /**
         * This is a fixed resource identifier and must match the packaged resources.
         */
        public static final int ERROR_ICON = 2131165358;
    }
}
