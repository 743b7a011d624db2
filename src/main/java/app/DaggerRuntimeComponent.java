/*
 * Builds the runtime object graph from one application Context. The Builder collects the context,
 * build checks that it was set and constructs the component, and the constructor wires every
 * provider once in initialize. The same eventStoreProvider is passed to the scheduler, uploader
 * and work initializer factories and is also what getEventRepository reads. getRuntime and
 * getEventRepository are the only outputs, and each just asks its provider.
 */
package app;

import o.Preconditions;
import android.content.Context;

import java.util.concurrent.Executor;

final class DaggerRuntimeComponent extends RuntimeComponent {

    static final class Builder implements RuntimeComponent.Builder {
        private Context applicationContext;

        private Builder() {
        }

        public Builder setApplicationContext(Context context) {
            this.applicationContext = Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public RuntimeComponent.Builder applicationContext(Context context) {
            // The interface method delegates to the typed setter, so both entry points store the
            // context through the same null check.
            return setApplicationContext(context);
        }

        @Override
        public RuntimeComponent build() {
            // build needs applicationContext to have been set first; Context.class is passed so
            // that a failure can name the missing type.
            Preconditions.checkSet(this.applicationContext, Context.class);
            return new DaggerRuntimeComponent(this.applicationContext);
        }
    }

    private ValueProvider backendContextProvider;
    private ValueProvider<EventUploader> uploaderProvider;
    private ValueProvider databaseHelperProvider;
    private ValueProvider<DatabaseEventStore> eventStoreProvider;
    private ValueProvider<BackgroundWorkScheduler> workSchedulerProvider;
    private ValueProvider<Context> contextProvider;
    private ValueProvider<ServiceRuntime> runtimeProvider;
    private ValueProvider backendRegistryProvider;
    private ValueProvider<WorkInitializerTask> workInitializerProvider;
    private ValueProvider<SchedulingConfig> schedulingConfigProvider;
    private ValueProvider<TaskScheduler> schedulerProvider;
    private ValueProvider<Executor> executorProvider;

    public static RuntimeComponent.Builder builder() {
        return new Builder();
    }

    // Wires up the providers; the order follows their dependencies.
    private void initialize(Context context) {
        this.executorProvider = CachedProvider.of(ExecutorFactory.create());
        this.contextProvider = FixedValueProvider.of(context);
        // Clock factories are called again at each use site rather than stored in a field, so
        // every consumer gets its own clock provider.
        this.backendContextProvider = BackendContextFactory.create(this.contextProvider, EventClockFactory.create(), UptimeClockFactory.create());
        this.backendRegistryProvider = CachedProvider.of(BackendRegistryFactory.create(this.contextProvider, this.backendContextProvider));
        this.databaseHelperProvider = DatabaseHelperFactory.create(this.contextProvider, DatabaseVersionFactory.create());
        this.eventStoreProvider = CachedProvider.of(EventStoreFactory.create(EventClockFactory.create(), UptimeClockFactory.create(), StoreConfigFactory.create(), this.databaseHelperProvider));
        this.schedulingConfigProvider = SchedulingConfigFactory.create(EventClockFactory.create());
        this.workSchedulerProvider = WorkSchedulerFactory.create(this.contextProvider, this.eventStoreProvider, this.schedulingConfigProvider, UptimeClockFactory.create());
        // eventStoreProvider fills two parameters here, so one store serves both roles the
        // scheduler takes.
        this.schedulerProvider = TaskSchedulerFactory.create(this.executorProvider, this.backendRegistryProvider, this.workSchedulerProvider, this.eventStoreProvider, this.eventStoreProvider);
        this.uploaderProvider = UploaderFactory.create(this.contextProvider, this.backendRegistryProvider, this.eventStoreProvider, this.workSchedulerProvider, this.executorProvider, this.eventStoreProvider, EventClockFactory.create());
        this.workInitializerProvider = WorkInitializerFactory.create(this.executorProvider, this.eventStoreProvider, this.workSchedulerProvider, this.eventStoreProvider);
        // The runtime depends on the scheduler, uploader and work initializer providers, so it has
        // to be created after all three.
        this.runtimeProvider = CachedProvider.of(ServiceRuntimeFactory.create(EventClockFactory.create(), UptimeClockFactory.create(), this.schedulerProvider, this.uploaderProvider, this.workInitializerProvider));
    }

    private DaggerRuntimeComponent(Context context) {
        initialize(context);
    }

    @Override
    ServiceRuntime getRuntime() {
        return this.runtimeProvider.get();
    }

    @Override
    EventRepository getEventRepository() {
        // The event store provider doubles as the EventRepository, so callers share the store used
        // by the uploader and scheduler.
        return this.eventStoreProvider.get();
    }
}
