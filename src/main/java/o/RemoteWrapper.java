/*
 * Forwards each call to a RemoteDelegate, replacing RemoteException with RemoteCallException.
 * Equality and hashing are decided by the remote side as well.
 */
package o;

import android.os.RemoteException;

/**
 * A wrapper for the remote API that turns remote failures into unchecked exceptions.
 */
public final class RemoteWrapper {

    private final RemoteDelegate remote;

    public RemoteWrapper(RemoteDelegate remote) {
        // Rejecting a null delegate here lets every later method dereference remote without
        // checks.
        this.remote = Preconditions.checkNotNull(remote);
    }

    public final void submit(RemoteRequest request) {
        try {
            // A null request is forwarded as a null handle instead of being dereferenced.
            if (request == null) {
                remote.submit(null);
            } else {
                remote.submit(request.getHandle());
            }
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final String getId() {
        try {
            return remote.getId();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final void setName(String name) {
        try {
            remote.setName(name);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final String getName() {
        try {
            return remote.getName();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final void reset() {
        try {
            remote.reset();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    /**
     * Two wrappers are equal when the remote says their delegates are the same, so equals can
     * throw RemoteCallException.
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof RemoteWrapper))
            return false;

        try {
            return remote.isSame(((RemoteWrapper) o).remote);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            return remote.getHash();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
