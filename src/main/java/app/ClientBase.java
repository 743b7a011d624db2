/*
 * Base for service API clients that pull the account, client name and scopes from ClientSettings
 * and pass the rest to BaseClient. The public constructor fetches the shared supervisor and
 * availability instances and rejects null listeners. The protected one adapts the listeners into
 * BaseClient callbacks before the superclass is built. Scopes are resolved once, at construction,
 * through the overridable impliedScopes hook.
 */
package app;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public abstract class ClientBase<T extends IInterface> extends BaseClient<T> implements ApiDefinition.Client, ClientEventManager.ConnectionState {
    private final Account account;
    private final ClientSettings clientSettings;
    private final Set<Scope> scopes;

    public ClientBase(Context context, Looper looper, int configId, ClientSettings clientSettings, ApiClient.ConnectedListener connectedListener, ApiClient.FailedListener failedListener) {
        // Null listeners fail here, so the null branches of the wrap helpers are reached only
        // through the protected constructor.
        this(context, looper, ClientSupervisor.getInstance(context), ApiAvailability.getInstance(), configId, clientSettings, Arguments.checkNotNull(connectedListener), Arguments.checkNotNull(failedListener));
    }

    protected ClientBase(Context context, Looper looper, ClientSupervisor supervisor, ApiAvailability availability, int configId, ClientSettings clientSettings, ApiClient.ConnectedListener connectedListener, ApiClient.FailedListener failedListener) {
        super(context, looper, supervisor, availability, configId, wrapConnectedCallbacks(connectedListener), wrapFailedCallbacks(failedListener), clientSettings.getClientName());
        this.clientSettings = clientSettings;
        this.account = clientSettings.getAccount();
        // impliedScopes is called from the constructor, so a subclass override runs before the
        // subclass's own fields are set.
        this.scopes = expandScopes(clientSettings.getScopes());
    }

    // Implied scopes may only narrow the requested scopes, never add to them.
    private final Set<Scope> expandScopes(Set<Scope> scopes) {
        // With requested {A, B}, an implied {A} is kept, while an implied {A, C} throws because C
        // was never requested.
        Set<Scope> impliedScopes = impliedScopes(scopes);
        for (Scope scope : impliedScopes) {
            if (!scopes.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        return impliedScopes;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    protected final Set<Scope> getScopes() {
        return this.scopes;
    }

    private static BaseClient.ConnectedCallback wrapConnectedCallbacks(ApiClient.ConnectedListener listener) {
        if (listener == null) {
            return null;
        }
        return new ConnectedCallbackAdapter(listener);
    }

    private static BaseClient.FailedCallback wrapFailedCallbacks(ApiClient.FailedListener listener) {
        if (listener == null) {
            return null;
        }
        return new FailedCallbackAdapter(listener);
    }

    @Override
    public int getMinVersion() {
        return super.getMinVersion();
    }

    /**
     * Hook for subclasses, returning a subset of the requested scopes; the default keeps them all,
     * so the check in expandScopes passes.
     */
    protected Set<Scope> impliedScopes(Set<Scope> value) {
        return value;
    }
}
