/*
 * Runs a location settings screen that keeps its GPS and GCM checkboxes in step with the device's
 * GPS provider and with values kept under the keys location_service, location_geofence,
 * gcm_checkbox_mode and stopPopup. Those values are reached only through static reflective calls
 * on classes returned by ClassResolver.resolve. Checkbox clicks write new values and start a
 * GpsUpdateTask through updateGps, while setupViews, onResume and the two refresh methods read the
 * values back to set the checkboxes. While location_geofence is "false", a one-second Timer runs
 * locationTask, which watches the provider and moves location_service and location_geofence along.
 * A client object held in a resolved static field survives recreation through onSaveInstanceState
 * and onCreate, and RegionTask uses it to load the regions that decide whether the geofence and
 * region layouts show.
 */
package app;

import o.DialogHelper;
import shared.DialogButtonListener;
import o.ApiException;
import o.RequestException;
import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import common.ClassResolver;
import o.GeoRegion;
import o.StateKeys;
import o.ApiException;
import o.RequestException;

/**
 * Settings screen for the GPS, geofence and GCM options.
 * Stored values are read and written reflectively through classes resolved at runtime by ClassResolver.
 */
public class LocationSettingsActivity extends BaseActivity {

    private static final String TAG = LocationSettingsActivity.class.getSimpleName();

    /**
     * Both checkbox fields are found by id in setupViews and reassigned to the clicked view in the
     * click handlers; locationTask also reads gpsCheckBox on each tick.
     */
    private CheckBox gcmCheckBox;
    private CheckBox gpsCheckBox;
    /**
     * Holds the gcm_checkbox_mode value last read in setupViews; only the exact strings "true" and
     * "false" change the checkbox.
     */
    private String gcmMode;
    /**
     * Cached result of isProviderEnabled(GPS_PROVIDER); refreshed in onCreate, onResume and on
     * every locationTask run, and read by the click and permission handlers to choose a branch.
     */
    private boolean gpsEnabled = false;

    /**
     * Made visible only when RegionTask returns at least one region, and hidden when it returns an
     * empty or null list.
     */
    private LinearLayout geofenceLayout;

    private LinearLayout regionLayout;

    private LocationManager locationManager;
    /**
     * Only the first entry is read, in the second branch of onRequestPermissionsResult.
     */
    String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Non-null exactly while a poll is scheduled; startTimer and stopTimer keep that rule, and
     * onCheckboxClicked and onResume test it before starting another.
     */
    private Timer pollTimer;


    /**
     * Never scheduled itself: startTimer wraps it in a fresh TimerTask and calls its run once per
     * second. While the GPS box is unchecked, a tick with the provider off writes location_service
     * "true", and a tick with the provider on and location_service "true" writes location_geofence
     * "true".
     */
    private TimerTask locationTask = new TimerTask() {
        @Override
        public void run() {
            try {
                // Runs on the Timer's thread, so the provider state is re-read on every tick
                // instead of relying on the value taken in onResume.
                locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                // Example: the user unchecks the box with GPS off, so the first tick writes
                // location_service "true"; once GPS is switched on, a later tick takes the else
                // branch, finds that "true" and writes location_geofence "true".
                if (!gpsEnabled && !gpsCheckBox.isChecked()) {
                    try {
                        // The value read here only feeds the arguments to ClassResolver.resolve;
                        // the resolved class's IconCompatParcelizer method is then called
                        // statically with this activity, the key and the value.
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class<?>) ClassResolver.resolve((char) (Long.compare(globalActionKeyTimeout, 0L) + 15616),
                                android.os.Process.getGidForName("") + 152, 24 - Color.blue(0)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, LocationSettingsActivity.this, "location_service", "true");
                    } catch (Throwable e) {
                        // Method.invoke wraps any exception from the called method in
                        // InvocationTargetException, so its cause is thrown to surface the real
                        // failure; an exception with no cause, such as NoSuchMethodException from
                        // getMethod, is thrown as it is. The same unwrap block follows each
                        // reflective invoke in this class.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (gpsEnabled && !gpsCheckBox.isChecked()) {
                    // The value is fetched twice, first for a null check and then cast to String,
                    // so a missing value skips the branch instead of failing in trim().
                    Object userMode;
                    try {
                        userMode = ((Class<?>) ClassResolver.resolve((char) (15617 - (android.os.Process.myTid() >> 22)),
                                151 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                24 - TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, LocationSettingsActivity.this, "location_service");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (userMode != null) {
                        String serviceMode;
                        try {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            serviceMode = (String) ((Class<?>) ClassResolver.resolve(
                                    (char) (Long.compare(currentThreadTimeMillis, -1L) + 15616),
                                    150 - MotionEvent.axisFromString(""), 24 - (android.os.Process.myPid() >> 22)))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, LocationSettingsActivity.this, "location_service");
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // trim() lets a value with surrounding whitespace still match; any value
                        // other than "true" leaves location_geofence untouched.
                        if (serviceMode.trim().equals("true")) {
                            try {
                                ((Class<?>) ClassResolver.resolve(
                                        (char) (15617 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                        150 - TextUtils.lastIndexOf("", '0', 0), View.resolveSize(0, 0) + 24))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, LocationSettingsActivity.this, "location_geofence", "true");
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                }
            } catch (Throwable t) {
                // rethrow lets checked throwables leave run(), which cannot declare them; an
                // exception thrown out of a TimerTask ends that Timer's thread, so no later ticks
                // run on it.
                throw rethrow(t);
            }
        }
    };

    /**
     * Calls super first, then records the provider state, sets two integer values to 3 through
     * resolved classes, restores the saved client object when the bundle has one, and finally
     * builds the views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Always call the superclass method first
            super.onCreate(savedInstanceState);

            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // These three readings only feed the arguments to ClassResolver.resolve; the call sets
            // a static int field named MediaBrowserCompat$ItemReceiver on the resolved class to 3.
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            long uptimeMillis = SystemClock.uptimeMillis();
            float minVolume = AudioTrack.getMinVolume();
            ((Class<?>) ClassResolver.resolve((char) (15618 - Long.compare(elapsedCpuTime, 0L)),
                    Long.compare(uptimeMillis, 0L) + 150,
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 24))
                    .getField("MediaBrowserCompat$ItemReceiver").setInt(null, 3);
            Context applicationContext = getApplicationContext();
            // This IconCompatParcelizer overload takes an int value, unlike the String-valued
            // calls elsewhere, and is given the application context rather than the activity.
            try {
                ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 15617),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 151, Color.rgb(0, 0, 0) + 16777240))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, int.class)
                        .invoke(null, applicationContext, "location_settings", 3);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A fresh launch passes null here, so the restore runs only on recreation and only if
            // onSaveInstanceState stored the key.
            if (savedInstanceState != null) {
                if (savedInstanceState.containsKey(StateKeys.REGION_CLIENT)) {
                    // The object goes back into the static field named
                    // setHideOnContentScrollEnabled, the name onSaveInstanceState reads and
                    // RegionTask takes its client from.
                    ApiService toSave = (ApiService) savedInstanceState.getSerializable(StateKeys.REGION_CLIENT);
                    float restoreVolume = AudioTrack.getMinVolume();
                    ((Class<?>) ClassResolver.resolve((char) (15617 - KeyEvent.getDeadChar(0, 0)),
                            151 - (restoreVolume > 0.0F ? 1 : restoreVolume == 0.0F ? 0 : -1),
                            View.combineMeasuredStates(0, 0) + 24))
                            .getField("setHideOnContentScrollEnabled").set(null, toSave);
                }
            }
            // setupViews reads stored values and may start the poll timer, so it runs after the
            // state restore.
            setupViews();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds the toolbar and sets both checkboxes from stored values; a stored location_geofence
     * of "false" also starts polling and refreshes the GPS box, any other stored value stops
     * polling and checks it.
     */
    public void setupViews() {
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent and attachToRoot false, so it is attached by hand below at
            // index 0, ahead of the container's existing children.
            final View customView = inflater.inflate(ResourceIds.layout.custom_toolbar, null, false);
            final RelativeLayout progContainer = (RelativeLayout) customView.findViewById(ResourceIds.id.prog_container);

            // The progress and icon areas of the toolbar layout are hidden on this screen.
            progContainer.setVisibility(View.GONE);
            Intent i = getIntent();

            // A missing "title" extra yields null, which TextView shows as empty text.
            titleView.setText(i.getStringExtra("title"));

            final LinearLayout iconContainer = (LinearLayout) customView.findViewById(ResourceIds.id.icon_container);
            iconContainer.setVisibility(View.GONE);

            ((LinearLayout) findViewById(R.id.toolbarContainer)).addView(customView, 0);

            gpsCheckBox = findViewById(ResourceIds.id.gps_checkbox);
            geofenceLayout = findViewById(ResourceIds.id.geofence_layout);
            regionLayout = findViewById(ResourceIds.id.region_layout);
            gcmCheckBox = findViewById(ResourceIds.id.gcm_checkbox);

            // As in locationTask, the value is fetched once for a null check and again as a
            // String.
            Object storedGcmMode;
            try {
                storedGcmMode = ((Class<?>) ClassResolver.resolve((char) (Color.blue(0) + 15617),
                        (android.os.Process.myTid() >> 22) + 151, Color.green(0) + 24))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, this, "gcm_checkbox_mode");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (storedGcmMode != null) {
                try {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    gcmMode = (String) ((Class<?>) ClassResolver.resolve((char) (View.MeasureSpec.getSize(0) + 15617),
                            150 - TextUtils.indexOf("", '0'),
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 24))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, this, "gcm_checkbox_mode");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the exact strings "true" and "false" change the box; any other value leaves
                // it as it is.
                if (gcmMode.equals("true")) {
                    gcmCheckBox.setChecked(true);
                }
                if (gcmMode.equals("false")) {
                    gcmCheckBox.setChecked(false);
                }
            }

            Object storedGeofence;
            try {
                long uptimeMillis = SystemClock.uptimeMillis();
                storedGeofence = ((Class<?>) ClassResolver.resolve((char) (15616 - TextUtils.indexOf("", '0')),
                        152 - Long.compare(uptimeMillis, 0L),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 24))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, this, "location_geofence");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (storedGeofence != null) {
                String geoEnabled;
                try {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    float minVolume = AudioTrack.getMinVolume();
                    geoEnabled = (String) ((Class<?>) ClassResolver.resolve((char) (15618 - Long.compare(uptimeMillis, 0L)),
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 151,
                            TextUtils.indexOf("", '0', 0) + 25))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, this, "location_geofence");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Example: a stored "false" starts polling and lets refreshGpsState pick the box
                // state; "true" or any other string stops polling and checks the box. With nothing
                // stored, neither path runs.
                if (geoEnabled.equals("false")) {
                    startTimer();
                    refreshGpsState();
                } else {
                    stopTimer();
                    gpsCheckBox.setChecked(true);
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Writes the GCM box's new checked state as "true" or "false" under gcm_checkbox_mode, the key
     * setupViews reads back on the next start.
     */
    public void ongcmCheckboxClicked(View view) {
        try {
            gcmCheckBox = (CheckBox) view;

            if (gcmCheckBox.isChecked()) {
                try {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 15617),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 151,
                            24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, this, "gcm_checkbox_mode", "true");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    ((Class<?>) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionType(0L) + 15617),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 151,
                            24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, this, "gcm_checkbox_mode", "false");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * Handles the GPS checkbox: checking it with the provider off shows an alert whose OK unchecks
     * it, checking it with the provider on stores location_geofence "true", and unchecking it
     * stores "false", clears location_service and starts polling. updateGps receives true only
     * when the box is checked and the provider is on.
     */
    public void onCheckboxClicked(View view) {
        try {
            gpsCheckBox = (CheckBox) view;

            if (gpsCheckBox.isChecked()) {
                if (!gpsEnabled) {
                    // A resource flag picks between the DialogHelper dialog and a plain
                    // AlertDialog; both show the same title and message strings.
                    Boolean showRationale = getResources().getBoolean(ResourceIds.bool.show_rationale);
                    if (showRationale) {
                        DialogHelper.showDialog(this, getResources().getString(ResourceIds.string.gps_alert_title),
                                getResources().getString(ResourceIds.string.gps_alert_message), "OK",
                                DialogHelper.DialogType.ALERTTITLE, new DialogButtonListener() {
                                    @Override
                                    public void onButtonClick(int Tag, Dialog title, String value) {
                                        // Only the positive button id is handled; it reverts the
                                        // box to unchecked to match the disabled provider, then
                                        // closes the dialog.
                                        if (Tag == ResourceIds.id.dialog_positive_button) {
                                            gpsCheckBox.setChecked(false);
                                            title.dismiss();
                                            return;
                                        }
                                    }
                                });
                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

                        // Setting Dialog Title
                        alertDialog.setTitle(ResourceIds.string.gps_alert_title);

                        // Setting Dialog Message
                        alertDialog.setMessage(ResourceIds.string.gps_alert_message);

                        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                gpsCheckBox.setChecked(false);
                            }
                        });

                        alertDialog.show();
                    }
                    // Runs as soon as the dialog is shown, without waiting for a button, so
                    // updateGps gets false whatever the user taps.
                    updateGps(false);
                } else {
                    // GPS is on: update and store the geofence setting
                    updateGps(true);
                    // This local shadows the field; in this branch the box is checked, so the
                    // value is always "true".
                    String gpsEnabled = String.valueOf(gpsCheckBox.isChecked());

                    try {
                        ((Class<?>) ClassResolver.resolve((char) (AndroidCharacter.getMirror('0') + 15569),
                                151 - Color.red(0), View.combineMeasuredStates(0, 0) + 24))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, this, "location_geofence", gpsEnabled);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {

                // In this branch the box is unchecked, so the value written is always "false".
                String gpsEnabled = String.valueOf(gpsCheckBox.isChecked());
                try {
                    ((Class<?>) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 151, 24 - (android.os.Process.myTid() >> 22)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, this, "location_geofence", gpsEnabled);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A null value is written for location_service, so locationTask's null check skips
                // the geofence step until a tick with the provider off writes "true" again.
                try {
                    ((Class<?>) ClassResolver.resolve((char) (Color.red(0) + 15617),
                            150 - android.os.Process.getGidForName(""), 23 - ImageFormat.getBitsPerPixel(0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, this, "location_service", null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                updateGps(false);
                // Avoids a second Timer while one is already polling; startTimer checks the same
                // condition itself.
                if (pollTimer == null) {
                    startTimer(); //Thread fires every second to poll GPS status
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Each call builds a new GpsUpdateTask with this activity and the requested state and starts
     * it; no reference is kept and nothing here waits for it.
     */
    public void updateGps(final boolean state) {
        GpsUpdateTask task = new GpsUpdateTask(this, state);
        task.start();
    }

    /**
     * Stops polling whenever the screen leaves the foreground and sets stopPopup to false;
     * onResume starts polling again if location_geofence is still "false".
     */
    @Override
    public void onPause() {
        try {
            super.onPause();
            stopTimer();

            Context applicationContext = getApplicationContext();
            // This RemoteActionCompatParcelizer overload takes a Boolean value and the application
            // context.
            try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class<?>) ClassResolver.resolve((char) (15616 - TextUtils.lastIndexOf("", '0', 0)),
                        View.getDefaultSize(0, 0) + 151,
                        25 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, Boolean.class)
                        .invoke(null, applicationContext, "stopPopup", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();

            // stopPopup is true only when onRequestPermissionsResult has run since the last
            // onPause; a permission result arrives before onResume, so right after a permission
            // dialog the call below is skipped, and on other resumes it runs.
            Context applicationContext = getApplicationContext();
            boolean stopPopup;
            try {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                float minVolume = AudioTrack.getMinVolume();
                stopPopup = (Boolean) ((Class<?>) ClassResolver.resolve((char) (15616 - TextUtils.indexOf("", '0', 0, 0)),
                        Long.compare(packedPositionForGroup, 0L) + 151,
                        24 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class)
                        .invoke(null, applicationContext, "stopPopup");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The Boolean returned by RemoteActionCompatParcelizer is unboxed and discarded; only
            // the call itself has effect here.
            if (!stopPopup) {
                try {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Boolean) ((Class<?>) ClassResolver.resolve((char) (15616 - TextUtils.lastIndexOf("", '0')),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 151,
                            24 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                            .getMethod("RemoteActionCompatParcelizer", Activity.class)
                            .invoke(null, this)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The provider is re-read on every resume because it can change in system settings
            // while the screen is away; the box is set to match before the stored values adjust
            // it.
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            gpsCheckBox.setChecked(gpsEnabled);

            Object storedGeofence;
            try {
                storedGeofence = ((Class<?>) ClassResolver.resolve((char) (15617 - ExpandableListView.getPackedPositionGroup(0L)),
                        151 - (KeyEvent.getMaxKeyCode() >> 16), 24 - TextUtils.getCapsMode("", 0, 0)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, this, "location_geofence");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (storedGeofence != null) {
                String geoEnabled;
                try {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    geoEnabled = (String) ((Class<?>) ClassResolver.resolve((char) (KeyEvent.keyCodeFromString("") + 15617),
                            151 - Color.blue(0), 25 - Long.compare(zoomControlsTimeout, 0L)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, this, "location_geofence");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Example: "false" restarts polling if none runs and lets refreshGpsState choose;
                // any other string stops polling, keeps the box at the provider state and still
                // calls refreshGpsState, which may override it.
                if (geoEnabled.equals("false")) {
                    if (pollTimer == null) {
                        startTimer();
                    }
                    refreshGpsState();
                } else {
                    stopTimer();
                    gpsCheckBox.setChecked(gpsEnabled);
                    refreshGpsState();
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /*Polls the GPS provider state every second*/
    public void startTimer() {
        // Only one Timer exists at a time, and each one schedules a new task that runs
        // locationTask.
        if (pollTimer != null) {
            return;
        }
        pollTimer = new Timer();

        try {
            // A new TimerTask wraps locationTask on each start because a TimerTask can be
            // scheduled only once; zero delay with a 1000 ms fixed-rate period runs the first
            // check at once and then one each second.
            pollTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    locationTask.run();
                }
            }, 0, 1000);
        } catch (Exception e) {

        }
    }

    /**
     * Cancels the running Timer and clears the field; a cancelled Timer cannot schedule again, so
     * startTimer must see null to build a new one.
     */
    public void stopTimer() {
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
    }

    /**
     * Sets the GPS box: when location_service is "true" it mirrors the cached provider state,
     * otherwise, including when nothing is stored, refreshGeofenceState decides.
     */
    public void refreshGpsState() {
        try {
            //sets the GPS checkbox from the stored location_service value
            CheckBox geoCheckbox = (CheckBox) findViewById(ResourceIds.id.gps_checkbox);
            Object storedService;
            try {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                storedService = ((Class<?>) ClassResolver.resolve((char) (15618 - Long.compare(elapsedCpuTime, 0L)),
                        TextUtils.lastIndexOf("", '0') + 152, 23 - TextUtils.lastIndexOf("", '0')))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, this, "location_service");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (storedService != null) {
                String gpsState;
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    gpsState = (String) ((Class<?>) ClassResolver.resolve((char) (15616 - TextUtils.lastIndexOf("", '0')),
                            Long.compare(elapsedCpuTime, 0L) + 150, Color.green(0) + 24))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, this, "location_service");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Example: a stored "true" with GPS off unchecks the box; a stored "false" falls
                // through to the location_geofence check.
                if (gpsState.equals("true")) {
                    geoCheckbox.setChecked(gpsEnabled);
                } else {
                    refreshGeofenceState();
                }
            } else {
                refreshGeofenceState();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Checks the GPS box unless location_geofence is exactly "false"; a missing value also checks
     * it.
     */
    private void refreshGeofenceState() {
        try {
            Object storedGeofence;
            try {
                storedGeofence = ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 15617),
                        151 - (android.os.Process.myPid() >> 22), (android.os.Process.myPid() >> 22) + 24))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, this, "location_geofence");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (storedGeofence != null) {
                String gpsState;
                try {
                    gpsState = (String) ((Class<?>) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getScrollBarSize() >> 8)),
                            151 - (ViewConfiguration.getWindowTouchSlop() >> 8), AndroidCharacter.getMirror('0') - 24))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, this, "location_geofence");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (gpsState.equals("false")) {
                    gpsCheckBox.setChecked(false);
                } else {
                    gpsCheckBox.setChecked(true);
                }
            } else {
                gpsCheckBox.setChecked(true);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Saves the object held in a resolved static field under StateKeys.REGION_CLIENT so onCreate
     * can put it back after recreation; that object must be Serializable for the cast to succeed.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        try {
            savedInstanceState.putSerializable(StateKeys.REGION_CLIENT,
                    (Serializable) ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 15617),
                            View.resolveSizeAndState(0, 0, 0) + 151, (ViewConfiguration.getTapTimeout() >> 16) + 24))
                            .getField("setHideOnContentScrollEnabled").get(null));
            super.onSaveInstanceState(savedInstanceState);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Handle Settings back button
     */
    @Override
    public void onBackPressed() {

        // Clears the base class's selectedMenuIndex before the normal back handling finishes the
        // screen.
        selectedMenuIndex = -1;
        super.onBackPressed();

    }


    /**
     * Loads region definitions on a background thread through the client held in a resolved static
     * field, then shows or hides the geofence and region layouts on the UI thread.
     */
    public class RegionTask extends AsyncTask<Void, Void, Object> {
        /**
         * Assigned only on a successful load, so after a failure the task returns whatever it
         * already held, which is null for a new task.
         */
        public RegionDefinitions regionResult;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * IOException, ApiException and RequestException from the load are caught so the task
         * completes with a null or earlier result; any other throwable goes through rethrow and
         * fails the task.
         */
        protected Object loadRegions(Void... params) {
            try {
                try {
                    regionResult = ((ApiService) ((Class<?>) ClassResolver.resolve((char) (TextUtils.indexOf("", '0', 0) + 15618),
                            151 - Color.argb(0, 0, 0, 0), Color.argb(0, 0, 0, 0) + 24))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .getRegionDefinitions(LocationSettingsActivity.this);
                } catch (IOException ex) {
                    ex.getMessage();
                } catch (ApiException ex) {
                    ex.getMessage();
                } catch (RequestException ex) {
                    ex.getMessage();
                }
                return regionResult;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        // can use UI thread here
        @Override
        protected void onPostExecute(final Object result) {
            super.onPostExecute(result);
            // A null result leaves both layouts as they were; a list of one or more regions makes
            // both visible, and an empty or null list hides both, so zero regions gives GONE.
            if (result != null) {
                List<GeoRegion> regionList = ((RegionDefinitions) result).getGeoRegions();
                if (regionList != null && regionList.size() > 0) {
                    geofenceLayout.setVisibility(View.VISIBLE);
                    regionLayout.setVisibility(View.VISIBLE);
                } else {
                    geofenceLayout.setVisibility(View.GONE);
                    regionLayout.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Delegates so the loading logic lives in loadRegions.
         */
        @Override
        protected Object doInBackground(Void... params) {
            return loadRegions(params);
        }
    }

    /**
     * Only request code 10, the code requestBackgroundPermission uses, is handled here; any other
     * code reaches only the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            switch (requestCode) {
                case 10: {
                    // When the first result is granted: load regions, set the GPS box and call
                    // updateGps from the provider state, then ask for background location, which
                    // returns at once if already granted. An empty grantResults, as for a
                    // cancelled request, skips both branches.
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // A new RegionTask is built each time because an AsyncTask instance can
                        // execute only once.
                        new RegionTask().execute();
                        if (gpsEnabled) {
                            gpsCheckBox.setChecked(true);
                            updateGps(true);
                        } else {
                            gpsCheckBox.setChecked(false);
                            updateGps(false);
                        }
                        requestBackgroundPermission();
                    } else if (grantResults.length > 0
                            && this.permissions[0] == Manifest.permission.ACCESS_BACKGROUND_LOCATION
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        updateGps(true);
                    }

                    // stopPopup is set to true whatever the outcome, so the following onResume
                    // skips its RemoteActionCompatParcelizer call.
                    Context applicationContext = getApplicationContext();
                    try {
                        ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15617),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 151,
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 24))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, Boolean.class)
                                .invoke(null, applicationContext, "stopPopup", true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Asks for background location only when it is not already granted, explaining it first in a
     * confirmation dialog; the grant comes back through code 10, which calls this again and then
     * returns early.
     */
    private void requestBackgroundPermission() {
        if (hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            return;
        }

        DialogHelper.showDialog(this, getResources().getString(ResourceIds.string.background_location_title),
                getResources().getString(ResourceIds.string.background_location_message), "OK", "CANCEL",
                DialogHelper.DialogType.ALERTCONFIRMATION, new DialogButtonListener() {
                    @Override
                    public void onButtonClick(int Tag, Dialog title, String value) {
                        // OK requests the permission with code 10, leading back to
                        // onRequestPermissionsResult; CANCEL only closes the dialog.
                        if (Tag == ResourceIds.id.dialog_positive_button) {
                            title.dismiss();
                            androidx.core.app.ActivityCompat.requestPermissions(LocationSettingsActivity.this,
                                    new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 10);
                        } else if (Tag == ResourceIds.id.dialog_negative_button) {
                            title.dismiss();
                        }
                        title.dismiss();
                    }
                });
    }

    /**
     * checkSelfPermission returns PERMISSION_GRANTED or PERMISSION_DENIED, so anything other than
     * granted counts as missing.
     */
    private boolean hasPermission(String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(this, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * This and the next three overrides only forward to the superclass.
     */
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

    /* Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so no check runs and the original throwable is
        // thrown unchanged; callers write throw rethrow(t) so the compiler treats that path as
        // ending, although the method never returns.
        throw (T) thrown;
    }

}
