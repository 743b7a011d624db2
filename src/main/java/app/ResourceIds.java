package app;

public final class ResourceIds {
    public static final class Token {
        /**
         * Compile-time constant gets inlined into callers; recompile them after changing.
         */
        public static final int read = 2131951616;
    }
}
