/*
 * Wraps one removal as a task: when run, it asks the manager's registry to remove the component
 * name captured at construction.
 */
package o;

import android.content.ComponentName;

final class ComponentRemover implements Runnable {
    private final ComponentName componentName;
    private final ComponentManager manager;

    ComponentRemover(ComponentManager manager, ComponentName componentName) {
        this.manager = manager;
        this.componentName = componentName;
    }

    @Override
    public final void run() {
        this.manager.registry.removeComponent(this.componentName);
    }
}
