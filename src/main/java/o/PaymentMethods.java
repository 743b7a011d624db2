package o;

/**
 * The payment methods a checkout can offer.
 */
public class PaymentMethods {

    /** One method as the payment-method list shows it: its title and its icon's drawable id. */
    public static class Entry {
        private final String title;
        /**
         * Stored as long; an int drawable id widens to it without loss.
         */
        private final long icon;

        /**
         * Both values are fixed at construction; neither is checked for null.
         */
        public Entry(String title, long icon) {
            this.title = title;
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public long getIcon() {
            return icon;
        }
    }
}
