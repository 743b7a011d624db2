/*
 * Keeps one rewinder factory per data class and builds a rewinder for a given model. register
 * stores a factory under its own data class, so a later factory for the same class replaces the
 * earlier one. get tries the model's exact runtime class first, then any registered factory whose
 * data class is a supertype, and otherwise wraps the model so that it is returned as is. Both
 * methods lock on the instance, so the map is never read and written at once.
 */
package o;

import com.bumptech.glide.load.data.DataRewinder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Maps data classes to the factories that wrap them.
 */
public class FactoryRegistry {

    /**
     * This fallback only wraps objects. Its getDataClass() is never meant to be called, and it is not
     * stored in the map.
     */
    private static final DataRewinder.Factory<?> defaultFactory = new DataRewinder.Factory<Object>() {
        @Override
        public DataRewinder<Object> build(Object o) {
            return new ConstantWrapper(o);
        }

        @Override
        public Class<Object> getDataClass() {
            throw new UnsupportedOperationException("Not implemented");
        }
    };

    private final Map<Class<?>, DataRewinder.Factory<?>> factories = new HashMap<>();

    public void register(DataRewinder.Factory<?> factory) {
        synchronized (this) {
            factories.put(factory.getDataClass(), factory);
        }
    }

    /**
     * The model must be non-null, since its runtime class is the lookup key. For example, with a
     * factory registered for InputStream, a FileInputStream model has no exact entry, so the loop
     * picks the InputStream factory.
     */
    @SuppressWarnings("unchecked")
    public <T> DataRewinder<T> get(T model) {
        synchronized (this) {
            Preconditions.checkNotNull(model);
            DataRewinder.Factory<T> factory = (DataRewinder.Factory<T>) factories.get(model.getClass());
            if (factory == null) {
                // HashMap iteration order is unspecified, so if several registered classes are
                // supertypes of the model, which one wins is not defined.
                for (DataRewinder.Factory<?> possibleFactory : factories.values()) {
                    if (possibleFactory.getDataClass().isAssignableFrom(model.getClass())) {
                        factory = (DataRewinder.Factory<T>) possibleFactory;
                        break;
                    }
                }
            }
            // With no match, the model is wrapped unchanged, so the caller always gets a non-null
            // rewinder.
            return factory != null ? factory.build(model) : ((DataRewinder.Factory<T>) defaultFactory).build(model);
        }
    }

    static final class ConstantWrapper implements DataRewinder<Object> {
        private final Object data;

        ConstantWrapper(Object object) {
            this.data = object;
        }

        @Override
        public Object rewindAndGet() {
            // Returns the same object on every call; there is no position to reset.
            return data;
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }
    }
}
