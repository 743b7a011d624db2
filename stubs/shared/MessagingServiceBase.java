// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (not served by any registry):
// a plain Service that the messaging host tells of each push message and each new device token.
package shared;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class MessagingServiceBase extends Service {

    /** A push message arrived for this app. */
    public void onMessageReceived(PushMessage message) {
    }

    /** The device's messaging token changed; the app sends it to its server. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
