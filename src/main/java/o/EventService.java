/*
 * Defines a Binder-style remote interface, since it extends IInterface, for storing values and
 * entries, querying them back and sending events. Every method declares RemoteException, so
 * callers must handle a failed cross-process call. Most operations are keyed by a ProviderInfo,
 * while the ByName queries take a scope string instead, and the named send takes a name plus a
 * source.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface EventService extends IInterface {
    List<StoredValue> getAllValues(final ProviderInfo provider, final boolean includeAll) throws RemoteException;

    void putValue(final StoredValue value, final ProviderInfo provider) throws RemoteException;

    void register(final ProviderInfo provider) throws RemoteException;

    List<StoredValue> queryValuesByName(final String scope, final String key, final String name, final boolean includeAll) throws RemoteException;

    List<StoredValue> queryValues(final String key, final String name, final boolean includeAll, final ProviderInfo provider) throws RemoteException;

    List<StoredEntry> queryEntriesByName(final String scope, final String key, final String name) throws RemoteException;

    List<StoredEntry> queryEntries(final String key, final String name, final ProviderInfo provider) throws RemoteException;

    void putEntry(final StoredEntry entry) throws RemoteException;

    void putEntryFor(final StoredEntry entry, final ProviderInfo provider) throws RemoteException;

    void sendEvent(final ServiceEvent event, final ProviderInfo provider) throws RemoteException;

    /**
     * Returns the event as bytes for the given name instead of sending it.
     */
    byte[] encodeEvent(final ServiceEvent event, final String name) throws RemoteException;

    void sendNamedEvent(final ServiceEvent event, final String name, final String source) throws RemoteException;

    /**
     * Pairs a raw long timestamp with the same scope, key and name triple that the ByName queries
     * use.
     */
    void recordTimestamp(final long timestamp, final String scope, final String key, final String name) throws RemoteException;

    String getIdentifier(final ProviderInfo provider) throws RemoteException;

    void update(final ProviderInfo provider) throws RemoteException;

    void reset(final ProviderInfo provider) throws RemoteException;
}
