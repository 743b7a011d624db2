package o;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Maps data classes to the factories that wrap them.
 */
public class FactoryRegistry {

    /**
     * This fallback only wraps objects. Its write() is never meant to be called, and it is not
     * stored in the map.
     */
    private static final Glide.write<?> defaultFactory = new Glide.write<Object>() {
        @Override
        public Glide<Object> IconCompatParcelizer(Object o) {
            return new ConstantWrapper(o);
        }

        @Override
        public Class<Object> write() {
            throw new UnsupportedOperationException("Not implemented");
        }
    };

    private final Map<Class<?>, Glide.write<?>> factories = new HashMap<>();

    /**
     * Registering a second factory for the same class replaces the first one.
     */
    public void register(Glide.write<?> factory) {
        synchronized (this) {
            factories.put(factory.write(), factory);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Glide<T> get(T model) {
        synchronized (this) {
            Preconditions.checkNotNull(model);
            Glide.write<T> factory = (Glide.write<T>) factories.get(model.getClass());
            if (factory == null) {
                for (Glide.write<?> possibleFactory : factories.values()) {
                    if (possibleFactory.write().isAssignableFrom(model.getClass())) {
                        factory = (Glide.write<T>) possibleFactory;
                        break;
                    }
                }
            }
            return factory != null ? factory.IconCompatParcelizer(model) : ((Glide.write<T>) defaultFactory).IconCompatParcelizer(model);
        }
    }

    static final class ConstantWrapper implements Glide<Object> {
        private final Object data;

        ConstantWrapper(Object object) {
            this.data = object;
        }

        @Override
        public Object IconCompatParcelizer() {
            return data;
        }

        @Override
        public void RemoteActionCompatParcelizer() {
            // Do nothing.
        }
    }
}
