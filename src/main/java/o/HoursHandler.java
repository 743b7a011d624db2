/*
 * Takes messages whose what is 1 and hands each to HoursActivity's UI thread as an HoursUpdater;
 * every message also reaches the base Handler.
 */
package o;

import android.os.Handler;
import android.os.Message;

class HoursHandler
extends Handler {
    final HoursActivity hours;

    HoursHandler(HoursActivity activity) {
        this.hours = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 1) {
            this.hours.runOnUiThread(new HoursUpdater(this, message));
        }
        super.handleMessage(message);
    }
}
