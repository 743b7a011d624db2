package app;

/**
 * The SaleItems its builder makes: the values set on the builder, kept as given.
 */
final class SaleItemsImpl extends SaleItems {
    private final String id;
    private final String name;
    private final String imageUrl;
    private final String category;
    private final String description;
    private final String subtitle;
    private final String code;
    private final int level;

    /**
     * Private, so only the builder makes instances; fields are copied at build time, so later
     * builder calls do not change a built item.
     */
    private SaleItemsImpl(Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.imageUrl = builder.imageUrl;
        this.category = builder.category;
        this.description = builder.description;
        this.subtitle = builder.subtitle;
        this.code = builder.code;
        this.level = builder.level;
    }

    static final class Builder extends SaleItems.Builder {
        private String id;
        private String name;
        private String imageUrl;
        private String category;
        private String description;
        private String subtitle;
        private String code;
        /**
         * Unset fields stay null, and level stays 0; nothing is checked when building.
         */
        private int level;

        @Override
        public SaleItems.Builder setId(String value) {
            this.id = value;
            return this;
        }

        @Override
        public SaleItems.Builder setName(String value) {
            this.name = value;
            return this;
        }

        @Override
        public SaleItems.Builder setImageUrl(String value) {
            this.imageUrl = value;
            return this;
        }

        @Override
        public SaleItems.Builder setCategory(String value) {
            this.category = value;
            return this;
        }

        @Override
        public SaleItems.Builder setDescription(String value) {
            this.description = value;
            return this;
        }

        @Override
        public SaleItems.Builder setSubtitle(String value) {
            this.subtitle = value;
            return this;
        }

        @Override
        public SaleItems.Builder setCode(String value) {
            this.code = value;
            return this;
        }

        @Override
        public SaleItems.Builder setLevel(int value) {
            this.level = value;
            return this;
        }

        @Override
        public SaleItems build() {
            // Each call makes a new item, so one builder can make several, each with the values
            // set so far.
            return new SaleItemsImpl(this);
        }
    }
}
