/*
 * Wraps one fixed object as a DependencyFactory; create hands that object and the given container
 * to a ComponentSpec helper and returns its result.
 */
package app;

// Factory that always hands out the same instance.
final class ConstantFactory implements DependencyFactory {
    private final Object instance;

    private ConstantFactory(Object instance) {
        this.instance = instance;
    }

    public static DependencyFactory of(Object instance) {
        return new ConstantFactory(instance);
    }

    @Override
    public Object create(DependencyContainer container) {
        return ComponentSpec.access$2300(this.instance, container);
    }
}
