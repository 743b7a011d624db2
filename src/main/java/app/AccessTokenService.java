package app;

/**
 * The access-token service app.AccessTokenFactory builds from its five dependencies, in this
 * order. No file calls a member of it, so it keeps none of them.
 */
public class AccessTokenService {
    /**
     * firstSource and secondSource share a type, so swapping them still compiles.
     */
    public AccessTokenService(InputSource firstSource, InputSource secondSource, LocalStore localStore,
                              RemoteClient remoteClient, Configuration configuration) {
    }
}
