/*
 * Keeps one service binding, identified by a key, and passes its connect and disconnect callbacks
 * on to every registered ServiceConnection. connect asks the holder's serviceBinder to bind. When
 * the bind succeeds, it posts a what-1 message keyed by this record's key, delayed by
 * holder.bindTimeout. Either callback, or unbind, removes that pending message. The callbacks
 * update binder, component name and state while holding holder.lock, and the other methods take no
 * lock of their own.
 */
package o;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;

import java.util.HashSet;
import java.util.Set;

final class ConnectionRecord implements ServiceConnection {
   private final ConnectionHolder holder;
   private final Set<ServiceConnection> connections;
   /**
    * Also the object of the timeout message, so removeMessages(1, key) cancels only this record's
    * timeout.
    */
   private final ConnectionSupervisor.ConnectionKey key;
   // 1 = connected, 2 = disconnected, 3 = connecting
   private int state;
   private IBinder binder;
   private ComponentName componentName;
   /**
    * Result of the latest bind call; cleared by unbind or by a failed bind.
    */
   private boolean isBinding;

   public ConnectionRecord(ConnectionHolder holder, ConnectionSupervisor.ConnectionKey key) {
      this.holder = holder;
      this.key = key;
      connections = new HashSet<>();
      state = 2;
   }

   @Override
   public final void onServiceConnected(ComponentName componentName, IBinder binder) {
      synchronized (holder.lock) {
         holder.handler.removeMessages(1, key);
         this.binder = binder;
         this.componentName = componentName;
         for(ServiceConnection connection : connections) {
            connection.onServiceConnected(componentName, binder);
         }
         // State turns to connected only after every listener has been told.
         state = 1;
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName componentName) {
      synchronized (holder.lock) {
         holder.handler.removeMessages(1, key);
         binder = null;
         this.componentName = componentName;
         for(ServiceConnection connection : connections) {
            connection.onServiceDisconnected(componentName);
         }
         state = 2;
      }
   }

   public final void connect(String packageName) {
      // Marked connecting before the bind call, then reset to disconnected if bind returns false.
      state = 3;
      boolean isBound =
              holder.serviceBinder.bind(ConnectionHolder.getContext(holder), packageName,
                      key.getIntent(ConnectionHolder.getContext(holder)), this, key.getBindFlags());
      isBinding = isBound;
      if (isBinding) {
         // schedule a timeout in case the service never connects
         Message timeoutMessage = holder.handler.obtainMessage(1, key);
         holder.handler.sendMessageDelayed(timeoutMessage, holder.bindTimeout);
      }
      else {
         state = 2;
         try {
            // A failed bind is still unbound, and any IllegalArgumentException from that call is
            // ignored.
            holder.serviceBinder.unbind(ConnectionHolder.getContext(holder), this);
         }
         catch (IllegalArgumentException ignored) {
         }
      }
   }

   public final void unbind(String packageName) {
      // Dropping the pending timeout first keeps it from firing after the binding is released.
      holder.handler.removeMessages(1, key);
      holder.serviceBinder.unbind(ConnectionHolder.getContext(holder), this);
      isBinding = false;
      state = 2;
   }

   public final void addConnection(ServiceConnection serviceConnection, String packageName) {
      ServiceBinder serviceBinder = holder.serviceBinder;
      ConnectionHolder.getContext(holder);
      key.getIntent(ConnectionHolder.getContext(holder));
      // Because connections is a set, adding the same listener twice keeps one entry.
      connections.add(serviceConnection);
   }

   public final void removeConnection(ServiceConnection serviceConnection, String packageName) {
      ServiceBinder serviceBinder = holder.serviceBinder;
      ConnectionHolder.getContext(holder);
      // Removing the last listener does not unbind; isEmpty lets the caller decide that.
      connections.remove(serviceConnection);
   }

   public final boolean isBound() {
      return isBinding;
   }

   public final int getState() {
      return state;
   }

   public final boolean hasConnection(ServiceConnection serviceConnection) {
      return connections.contains(serviceConnection);
   }

   public final boolean isEmpty() {
      return connections.isEmpty();
   }

   public final IBinder getBinder() {
      // Null until onServiceConnected runs, and null again after a disconnect.
      return binder;
   }

   public final ComponentName getComponentName() {
      return componentName;
   }
}
