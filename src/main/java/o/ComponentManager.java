package o;

import android.content.ComponentName;

/**
 * The manager whose registry o.ComponentRemover removes a component from when it runs. No file
 * says more of the manager than its registry.
 */
final class ComponentManager {
    /**
     * Not set in this class; it must be set before o.ComponentRemover runs.
     */
    Registry registry;

    /** The components the manager keeps. */
    interface Registry {
        void removeComponent(ComponentName componentName);
    }
}
