/*
 * Abstract value type whose instances come from a chained builder of string fields and an int
 * level. The factory returns the concrete builder with the level already preset, so callers that
 * never set it still get that value.
 */
package app;

public abstract class SaleItems {
    public static Builder builder() {
        // The preset is overwritten if the caller calls setLevel later in the chain.
        return new SaleItemsImpl.Builder().setLevel(0x80000000);
    }

    public abstract static class Builder {
        public abstract Builder setId(String value);

        public abstract Builder setName(String value);

        public abstract Builder setImageUrl(String value);

        public abstract Builder setCategory(String value);

        public abstract Builder setDescription(String value);

        public abstract Builder setSubtitle(String value);

        public abstract Builder setCode(String value);

        public abstract Builder setLevel(int value);

        public abstract SaleItems build();
    }
}
