/*
 * Builds AccessTokenService instances from five dependency providers, serving both as a
 * ValueFactory through get and as a typed factory through create. The providers are stored at
 * construction and asked for values only when a service is built, so each create call pulls fresh
 * values at that moment.
 */
package app;

public final class AccessTokenFactory implements ValueFactory {
    private final DependencyProvider<InputSource> firstProvider;
    private final DependencyProvider<InputSource> secondProvider;
    private final DependencyProvider<LocalStore> thirdProvider;
    private final DependencyProvider<RemoteClient> fourthProvider;
    private final DependencyProvider<Configuration> fifthProvider;

    @Override
    public Object get() {
        return create();
    }

    /**
     * The first two providers share the InputSource type, so swapping them at a call site still
     * compiles; their order must match the service constructor.
     */
    public AccessTokenFactory(DependencyProvider<InputSource> firstProvider, DependencyProvider<InputSource> secondProvider,
                              DependencyProvider<LocalStore> thirdProvider,
                              DependencyProvider<RemoteClient> fourthProvider,
                              DependencyProvider<Configuration> fifthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;

    }

    /**
     * Returns a new service on every call, with arguments fetched in field order.
     */
    public AccessTokenService create() {
        return new AccessTokenService(firstProvider.provide(), secondProvider.provide(),
                thirdProvider.provide(), fourthProvider.provide(), fifthProvider.provide());
    }

    public static AccessTokenFactory of(DependencyProvider<InputSource> firstProvider, DependencyProvider<InputSource> secondProvider,
                                        DependencyProvider<LocalStore> thirdProvider, DependencyProvider<RemoteClient> fourthProvider,
                                        DependencyProvider<Configuration> fifthProvider) {
        return new AccessTokenFactory(firstProvider, secondProvider,
                thirdProvider, fourthProvider, fifthProvider);
    }

}
