/*
 * Handler subclass whose three constructors pass straight to Handler; dispatchMessage is final and
 * only calls the base version, so subclasses cannot override dispatch.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler extends Handler {
    public MessageHandler() {
    }

    public MessageHandler(Looper looper) {
        super(looper);
    }

    public MessageHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

    @Override
    public final void dispatchMessage(Message message) {
        super.dispatchMessage(message);
    }
}
