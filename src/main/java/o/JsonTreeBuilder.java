package o;

/**
 * An ElementWriter that builds the element written to it (o.ValueAdapter.toJsonTree).
 */
final class JsonTreeBuilder implements ElementWriter {
    private Element product;

    @Override
    public void writeNull() {
        product = NullElement.INSTANCE;
    }

    Element build() {
        // Null until something is written. writeNull makes it the shared NullElement.
        return product;
    }
}
