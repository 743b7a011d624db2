package o;

public final class ResourceIds {

    public static final class Strings {

        /**
         * The value resource id.
         */
        public static final int VALUE = R.id.value;
    }
}
