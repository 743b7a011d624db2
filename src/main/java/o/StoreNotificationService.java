/*
 * Handles geofence transitions that arrive as queued background work. onHandleWork parses the
 * intent into storeHelper, and handleLocationEvent reads the access token and card number extras,
 * builds a location and a store-code region from the first triggering geofence, and sends an ENTER
 * or EXIT event through sendRegionEvent. A non-null result from that call becomes the text of a
 * high-priority notification built by showNotification. The regionResult field is written by both
 * sendRegionEvent and handleLocationEvent, and storeHelper must be set by onHandleWork before
 * handleLocationEvent runs.
 */
package o;

import app.ApiService;
import app.AppContext;
import app.ServerException;
import app.SplashActivity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.io.IOException;
import java.util.List;
import common.ClassResolver;

public class StoreNotificationService extends JobIntentService {
    /**
     * Last region service response. A call that fails with a caught exception leaves it unchanged,
     * so sendRegionEvent then returns whatever value the field already held.
     */
    private String regionResult;
    /**
     * Geofencing event parsed from the current work intent; handleLocationEvent reads it without a
     * null check.
     */
    GeofencingEvent storeHelper;
    private static final String TAG = StoreNotificationService.class.getSimpleName();
    boolean showLegacyScreen;
    boolean showRedirectScreen;

    /**
     * Queues the intent as background work under the fixed job id 579, which JobIntentService
     * expects to stay the same for every enqueue of this service class.
     */
    public static void start(Context context, Intent intent) {
        enqueueWork(context, StoreNotificationService.class, 579, intent);
    }

    /**
     * Gets an ApiService from a static field of a reflectively resolved class, creating and
     * storing one first if the field is null, then posts the region event with it. IO, API, server
     * and request exceptions are printed and swallowed; any other throwable is rethrown unchecked
     * by the outer catch.
     */
    private String sendRegionEvent(String accessToken, String eventType, GeoRegion locationParams, GeoCoordinates currentLocation, String printedCardNumber) {
        try {
            try {
                // The region service is created lazily through reflection and cached in a static field.
                if (((Class) ClassResolver.resolve((char) (15617 - Color.argb(0, 0, 0, 0)), Color.blue(0) + 151,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24))
                        .getField("setHideOnContentScrollEnabled").get(null) == null) {
                    Context context = AppContext.get();
                    Object newSCMVal;
                    // The factory is called with the application context. The catch unwraps the
                    // cause of the reflective failure, such as the exception an invoked method
                    // threw, so the typed handlers below see the real exception.
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        newSCMVal = ((Class) ClassResolver.resolve((char) (15618 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1))),
                                151 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 24))
                                .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", Context.class)
                                .invoke(null, context);
                    } catch (Throwable e) {
                        // Rethrow the exception raised inside the invoked method, if any.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new instance is stored back into the same static field, so later calls
                    // skip creation and reuse it.
                    char typeKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 15617);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve(typeKey,
                            152 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 24))
                            .getField("setHideOnContentScrollEnabled").set(null, newSCMVal);
                }
                // Reads the service from the static field, whether it was just created or cached
                // by an earlier call.
                Object scmObject = ((Class) ClassResolver.resolve((char) (15616 - ExpandableListView.getPackedPositionChild(0L)),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 151, 23 - TextUtils.lastIndexOf("", '0')))
                        .getField("setHideOnContentScrollEnabled").get(null);

                regionResult = ((ApiService) scmObject).regionEvent(AppContext.get(),
                        accessToken, currentLocation, eventType, locationParams, printedCardNumber);

            } catch (IOException e) {
                e.printStackTrace();
            } catch (ApiException e) {
                e.printStackTrace();
            } catch (ServerException e) {
                e.printStackTrace();
            } catch (RequestException e) {
                e.printStackTrace();
            }
            // Reached after a swallowed exception as well, in which case the previous field value
            // is returned.
            return regionResult;
        } catch (Throwable undeclared) {
            // The call never returns normally; the throw keyword only tells the compiler that this
            // path ends here.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Posts a notification whose body is the region service result. Tapping it opens the home or
     * splash screen as the root of a fresh task.
     */
    private void showNotification(String storeCode, String regionStoreCode) {
        Intent resultIntent;
        // Both flags are read from resources on each call; if either is true, the implicit
        // HomeActivity action is used instead of the launcher, SplashActivity.
        showLegacyScreen = getResources().getBoolean(ResourceIds.bool.show_legacy_screen);
        showRedirectScreen = getResources().getBoolean(ResourceIds.bool.show_redirect_screen);
        long when = System.currentTimeMillis();
        String CHANNEL_ID = "my_channel_01";
        if (showLegacyScreen || showRedirectScreen) {
            resultIntent = new Intent(getPackageName() + ".HomeActivity");
            // This extra is set only on the HomeActivity path.
            resultIntent.putExtra("IsNeedToClearAdapterObject", true);
        } else {
            resultIntent = new Intent(this, SplashActivity.class);
        }

        // NEW_TASK is needed because the activity is started from outside an activity. CLEAR_TASK
        // removes any existing back stack, so the opened screen becomes the task root.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent and
        // replace its extras with those of the latest intent.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), ResourceIds.drawable.notification_large_icon));
        mBuilder.setSmallIcon(ResourceIds.drawable.notification_small_icon);
        mBuilder.setColor(getResources().getColor(ResourceIds.color.notification_accent));
        // Priority 1 is NotificationCompat.PRIORITY_HIGH, which is used on devices without
        // channels. The result text is shown both collapsed and, through BigTextStyle, expanded.
        mBuilder.setContentText(regionStoreCode)
                .setContentTitle(getResources().getString(ResourceIds.string.notification_title))
                .setPriority(1)
                .setWhen(when)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(regionStoreCode);
        mBuilder.setStyle(bigTextStyle);

        String channelName = getResources().getString(ResourceIds.string.notification_title);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only on Android 8.0 and later, where the channel's high importance
        // applies instead of the priority. Creating an already existing channel again does not
        // reset the user's settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, channelName, importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        if (notificationManager != null) {
            // The fixed id 0 makes each new notification replace the previous one rather than
            // stack.
            notificationManager.notify(0, mBuilder.build());
        }
    }

    public void handleLocationEvent(Intent intent) {

        int regionEventValue = storeHelper.getGeofenceTransition();
        // These stay empty only when the intent has no extras at all; if there are extras but a
        // key is missing, getString returns null.
        String accessTokenValue = "";
        String printedCardNumber = "";
        if (intent.getExtras() != null) {
             accessTokenValue = intent.getExtras().getString("accessToken");
             printedCardNumber = intent.getExtras().getString("printedCardNumber");
        }
        GeoCoordinates currentLocation = new GeoCoordinates();
        GeoRegion locationParams = new GeoRegion();
        locationParams.setRegionType("storeCode");

        // The values 1 and 2 are Geofence.GEOFENCE_TRANSITION_ENTER and GEOFENCE_TRANSITION_EXIT.
        // Any other transition, such as dwell, sends nothing.
        if (regionEventValue == 1) {

            List<Geofence> response = storeHelper.getTriggeringGeofences();
            Location location = storeHelper.getTriggeringLocation();
            currentLocation.setLatitude(location.getLatitude());
            currentLocation.setLongitude(location.getLongitude());
            // Only the first triggering geofence is used, and its request id serves as the store
            // code. If several fences fire together, the rest are ignored.
            locationParams.setStoreCode(response.get(0).getRequestId());
            regionResult = sendRegionEvent(accessTokenValue, "ENTER", locationParams, currentLocation,printedCardNumber);

            // A notification appears only when a result was obtained.
            if (regionResult != null) {
                showNotification(response.get(0).getRequestId(), regionResult);
            }

        } else if (regionEventValue == 2) {

            List<Geofence> response = storeHelper.getTriggeringGeofences();
            Location location = storeHelper.getTriggeringLocation();
            currentLocation.setLatitude(location.getLatitude());
            currentLocation.setLongitude(location.getLongitude());
            locationParams.setStoreCode(response.get(0).getRequestId());
            regionResult = sendRegionEvent(accessTokenValue, "EXIT", locationParams, currentLocation,printedCardNumber);
            if (regionResult != null) {
                showNotification(response.get(0).getRequestId(), regionResult);
            }
        }

    }

    @Override
    public void onHandleWork(Intent intent) {
        // fromIntent parses the geofencing data into the shared field. On error, the error code is
        // read but not used, so no event is sent.
        storeHelper = GeofencingEvent.fromIntent(intent);
        if (storeHelper.hasError()) {
            storeHelper.getErrorCode();
        } else {
            handleLocationEvent(intent);
        }
    }
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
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

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any throwable, checked or not,
        // propagates unchanged. The RuntimeException return type lets callers write "throw
        // sneakyThrow(e)".
        throw (T) thrown;
    }
}
