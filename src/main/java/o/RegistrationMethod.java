/*
 * Base for an operation that registers a listener against an API client. It carries the listener
 * holder, and subclasses implement execute to act on the client and complete the given Boolean
 * task source.
 */
package o;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class RegistrationMethod<A extends Api.AnyClient, L> {
    private final ListenerHolder<L> holder;

    protected abstract void execute(A client, TaskCompletionSource<Boolean> source);

    public RegistrationMethod(ListenerHolder<L> holder) {
        this.holder = holder;
    }

    public ListenerHolder<L> getListenerHolder() {
        return this.holder;
    }
}
