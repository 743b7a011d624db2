package o;

/**
 * Image loaders of the list screens.
 */
public class Loaders {

    /**
     * An image loader set up with its configuration (context and placeholder image).
     */
    public static class Loader {
        /**
         * Held as given. The loader reads its context and placeholder from it.
         */
        final LoaderConfig config;

        public Loader(LoaderConfig config) {
            this.config = config;
        }
    }
}
