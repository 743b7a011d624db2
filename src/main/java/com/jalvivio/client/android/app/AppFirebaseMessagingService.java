package com.jalvivio.client.android.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.SplashActivity;

import java.nio.charset.StandardCharsets;

import shared.MessagingServiceBase;
import androidx.core.app.NotificationCompat;
import shared.PushMessage;
import app.ResourceIds;

import org.json.JSONObject;
import common.ClassResolver;

/**
 * Handles push messages and token refreshes; posts a notification only when the
 * "gcm_checkbox_mode" setting reads "true".
 */
public class AppFirebaseMessagingService extends MessagingServiceBase {
    private static byte decodeKey = 18;
    // Counters advanced around each posted notification; not otherwise used.
    private static int sequenceState;
    private static int sequenceSeed = 1;

    @Override
    public void onMessageReceived(PushMessage message) {
        try {
            message.getSender();
            // Messages without a data payload are ignored; the text comes from the "message" key
            // and is empty if that key is absent.
            if (message.getData().size() > 0) {
                message.getData();
                String text = new JSONObject(message.getData()).optString("message");
                try {
                    String checkboxMode;
                    try {
                        // Looks up the "gcm_checkbox_mode" setting through a class resolved at runtime.
                        Object[] args = new Object[2];
                        args[1] = "gcm_checkbox_mode";
                        args[0] = this;
                        checkboxMode = (String) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getKeyRepeatDelay()
                                >> 16) + 15617), 150 - TextUtils.indexOf("", '0', 0, 0),
                                TextUtils.indexOf("", '0', 0, 0) + 25))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the real failure in an InvocationTargetException, so
                        // the cause is thrown in its place to keep the original exception type.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Anything other than the exact string "true" suppresses the notification, and
                    // so does a null result, which is thrown here and caught below.
                    if (checkboxMode.equals("true")) {
                        showNotification(getApplicationContext(), text);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            // Throws any checked Throwable without declaring it; rethrow never returns normally.
            throw rethrow(thrown);
        }
    }

    private void showNotification(Context context, String message) {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            Intent intent = new Intent(context, SplashActivity.class);
            // Tapping starts the splash screen in a fresh task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, 0);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                    "my_channel_02");
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                    ResourceIds.drawable.notification_large_icon));
            builder.setSmallIcon(ResourceIds.drawable.notification_small_icon);
            builder.setColor(context.getResources()
                    .getColor(ResourceIds.color.notification_color));
            NotificationCompat.Builder textBuilder = builder.setContentText(message);
            String title = context.getString(ResourceIds.string.notification_title);
            // A title with this four-character prefix is stored encoded; substring(4) drops
            // exactly the prefix before decoding.
            boolean startsWith = title.startsWith("'(+,");
            int i = 1;
            // Pre-26 devices use the priority; from 26 on the channel importance applies instead.
            textBuilder.setContentTitle((startsWith ? 0 : 1) == 0 ? decode(title.substring(4)).intern()
                    : title).setPriority(NotificationCompat.PRIORITY_HIGH).setWhen(currentTimeMillis).setAutoCancel(true)
                    .setContentIntent(contentIntent)
                    .setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(message));
            Boolean fromPush = true;
            try {
                // Records that the app is being opened from a push notification.
                Object[] args = new Object[3];
                args[2] = fromPush;
                args[1] = "from_push_notification";
                args[0] = context;
                ((Class) ClassResolver.resolve((char) (15617
                        - ExpandableListView.getPackedPositionType(0L)),
                        151 - ExpandableListView.getPackedPositionType(0L),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 24))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, Boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The channel is named with the same resource string as the title, undecoded.
            String channelName = context.getResources().getString(ResourceIds.string.notification_title);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Re-creating an existing channel id leaves its user-changed settings intact.
                NotificationChannel channel = new NotificationChannel("my_channel_02", channelName, NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                notificationManager.createNotificationChannel(channel);
            }
            if ((notificationManager == null ? 0 : i) != 0) {
                int step = sequenceSeed + 119;
                sequenceState = step % 128;
                int stepParity = step % 2;
                // A fixed id of 0 means each new push replaces the previous notification rather
                // than stacking.
                notificationManager.notify(0, builder.build());
                int nextStep = sequenceState + 29;
                sequenceSeed = nextStep % 128;
                int nextStepParity = nextStep % 2;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onNewToken(String token) {
        try {
            try {
                // Hands the new token to a class resolved at runtime.
                Object[] args = {token};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve((char) ((elapsedRealtime < 0L
                        ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15616), 151 - (ViewConfiguration.getTapTimeout() >> 16),
                        23 - TextUtils.lastIndexOf("", '0', 0))).getMethod("MediaDescriptionCompat", String.class)
                        .invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Base64-decodes the input, reverses the bytes and XORs each with the key.
    private String decode(String encoded) {
        byte[] decoded = Base64.decode(encoded, 0);
        byte[] result = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            result[i] = (byte) (decoded[decoded.length - i - 1] ^ decodeKey);
        }
        return new String(result, StandardCharsets.UTF_8);
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * The unchecked cast lets a checked exception escape a method that does not declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
