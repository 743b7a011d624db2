/*
 * Registers circular geofences around store regions fetched from a service, so a broadcast
 * receiver is told when the device enters or leaves them. start() checks background location
 * permission and calls startLocationRequest, which reads the printed card number, resets the
 * geofence list and launches ModeTask to fetch region definitions off the main thread. When the
 * fetch succeeds in background mode, the regions become geofences and a GoogleApiClient is
 * connected. Its onConnected callback then registers them with a pending intent carrying the
 * access token and card number. The fields printedCardNumber, modes, regions and accessToken are
 * written in that sequence and read by the later steps.
 */
package app;

import o.ApiException;
import o.RequestException;
import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import common.ClassResolver;
import o.GeoCoordinates;
import o.GeoRegion;
import o.ApiException;
import o.RequestException;

public class GeofenceManager implements LocationListener {
    private static final String TAG = GeofenceManager.class.getSimpleName();
    private GoogleApiClient client;
    /**
     * Geofences built from regions; null until startLocationRequest creates it, and buildGeofences
     * only appends, so each new start begins with an empty list.
     */
    ArrayList<Geofence> modes;
    private List<GeoRegion> regions;
    PendingIntent pendingIntent;
    FusedLocationProviderClient provider;
    com.google.android.gms.location.LocationRequest locationRequest;
    private String accessToken;
    private String printedCardNumber;
    private Context context;
    double latitude;
    double longitude;
    /**
     * When true, fetched regions lead to geofence registration; when false, an existing client is
     * disconnected instead.
     */
    private boolean isBackground = false;
    /**
     * Written by the last-location listener and by the first update result; null until one of them
     * runs.
     */
    Location lastLocation = null;
    private GeofencingClient fees;
    /**
     * Runs once the client connects; context must be an Activity here, because the listener
     * registrations cast it.
     */
    private GoogleApiClient.ConnectionCallbacks connectionCallback = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(Bundle bundle) {
            String tag = GeofenceManager.TAG;
            // Location is only fetched when both coarse and fine permissions are granted, but the
            // registration below is attempted either way, and a denied permission surfaces as the
            // SecurityException caught there.
            if (ContextCompat.checkSelfPermission(GeofenceManager.this.context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(GeofenceManager.this.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                GeofenceManager.this.provider.getLastLocation().addOnSuccessListener((Activity) GeofenceManager.this.context, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        GeofenceManager.this.lastLocation = location;
                    }
                });
                // With no known location yet, updates are requested on the calling thread's
                // looper; the first result stores the location, makes sure the pending intent
                // exists and removes the updates.
                if (GeofenceManager.this.lastLocation == null) {
                    GeofenceManager.this.provider.requestLocationUpdates(GeofenceManager.this.locationRequest, new LocationCallback() {
                        @Override
                        public void onLocationResult(com.google.android.gms.location.LocationResult locationResult) {
                            GeofenceManager.this.onLocationChanged(locationResult.getLastLocation());
                            GeofenceManager.this.lastLocation = locationResult.getLastLocation();
                            GeofenceManager.this.createPendingIntent();
                            GeofenceManager.this.provider.removeLocationUpdates(this);
                        }
                    }, Looper.myLooper());
                } else {
                    // With a stored location, its coordinates are kept and geofences are built
                    // from the regions, appending to modes.
                    GeofenceManager.this.latitude = GeofenceManager.this.lastLocation.getLatitude();
                    GeofenceManager.this.longitude = GeofenceManager.this.lastLocation.getLongitude();
                    String logTag = GeofenceManager.TAG;
                    GeofenceManager.this.buildGeofences();
                }
            }
            // Registration needs at least one geofence; modes is null if startLocationRequest
            // never ran.
            if (GeofenceManager.this.modes != null && GeofenceManager.this.modes.size() > 0) {
                try {
                    // The pending intent delivers the transitions of these geofences to
                    // GeofenceBroadcastReceiver; both result listeners are empty.
                    GeofenceManager.this.fees.addGeofences(GeofenceManager.this.createRequest(), GeofenceManager.this.createPendingIntent()).addOnSuccessListener((Activity) GeofenceManager.this.context, new OnSuccessListener() {
                        @Override
                        public void onSuccess(Object result) {
                        }
                    }).addOnFailureListener((Activity) GeofenceManager.this.context, new OnFailureListener() {
                        @Override
                        public void onFailure(Exception exc) {
                        }
                    });
                } catch (SecurityException e) {
                    // A SecurityException from a missing location permission is swallowed and
                    // registration is not retried.
                    String logTag = GeofenceManager.TAG;
                } catch (IllegalArgumentException e2) {
                    e2.printStackTrace();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        }

        @Override
        public void onConnectionSuspended(int i) {
            String tag = GeofenceManager.TAG;
        }
    };

    /**
     * Fetches region definitions on a background thread and applies them on the main thread in
     * onPostExecute.
     */
    public class ModeTask extends AsyncTask<Void, Void, Object> {
        /**
         * Stays null when the fetch throws one of the caught checked exceptions; doInBackground
         * returns it either way.
         */
        public RegionDefinitions response;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Void... voids) {
            try {
                try {
                    // Never taken; they keep the checked exceptions below catchable.
                    if (false) {
                        throw (IOException) null;
                    }
                    if (false) {
                        throw (ApiException) null;
                    }
                    if (false) {
                        throw (RequestException) null;
                    }
                    char c = (char) (15617 - View.getDefaultSize(0, 0));
                    int i = View.resolveSizeAndState(0, 0, 0) + 151;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // Resolves a class through ClassResolver from values computed at run time,
                    // reads its static field setHideOnContentScrollEnabled as the ApiService and
                    // asks it for this context's region definitions.
                    this.response = ((ApiService) ((Class) ClassResolver.resolve(c, i, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 24)).getField("setHideOnContentScrollEnabled").get(null)).getRegionDefinitions(GeofenceManager.this.context);
                } catch (IOException e) {
                    String tag = GeofenceManager.TAG;
                    e.getMessage();
                } catch (ApiException e2) {
                    String tag = GeofenceManager.TAG;
                    e2.getMessage();
                } catch (RequestException e3) {
                    String tag = GeofenceManager.TAG;
                    e3.getMessage();
                }
                return this.response;
            } catch (Throwable thrown) {
                // Any other throwable, checked or not, propagates unchanged through rethrow.
                throw rethrow(thrown);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // A null result means the fetch failed or returned nothing, and leaves earlier state
            // as it was.
            if (result != null) {
                try {
                    RegionDefinitions definitions = (RegionDefinitions) result;
                    // regions is replaced even with null; only non-null regions update the token
                    // and lead to the next step.
                    GeofenceManager.this.regions = definitions.getGeoRegions();
                    if (GeofenceManager.this.regions != null) {
                        GeofenceManager.this.accessToken = definitions.getRegionEventAccessToken();
                        // In background mode geofences are built and a new client is connected;
                        // otherwise any existing client is disconnected and nothing is registered.
                        if (GeofenceManager.this.isBackground) {
                            GeofenceManager.this.buildGeofences();
                            GeofenceManager.this.connect();
                        } else if (GeofenceManager.this.client != null) {
                            GeofenceManager.this.client.disconnect();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private GoogleApiClient.OnConnectionFailedListener errorCallback = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(ConnectionResult failure) {
            String tag = GeofenceManager.TAG;
        }
    };

    @Override
    public void onLocationChanged(Location location) {
    }

    /**
     * context serves the permission checks, the client builder and the pending intent, and is cast
     * to Activity in the connection listeners.
     */
    public GeofenceManager(Context context, boolean isBackground) {
        this.context = context;
        this.isBackground = isBackground;
        this.provider = LocationServices.getFusedLocationProviderClient(context);
        this.fees = LocationServices.getGeofencingClient(context);
    }

    /**
     * On API 29 and above nothing happens unless ACCESS_BACKGROUND_LOCATION is granted; earlier
     * versions have no such permission and go straight on. Exceptions are printed and swallowed.
     */
    public void start() {
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                if (ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    startLocationRequest();
                }
            } else {
                startLocationRequest();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startLocationRequest() {
        try {
            try {
                // Looks up the region service instance reflectively and reads the printed card number from its token info.
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Serializable tokenInfo = ((ApiService) ((Class) ClassResolver.resolve((char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15616), 152 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 24)).getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                String str;
                try {
                    str = (String) ((Class) ClassResolver.resolve((ViewConfiguration.getEdgeSlop() >> 16) + 14, (char) (53253 - ImageFormat.getBitsPerPixel(0)), -1 - ExpandableListView.getPackedPositionChild(0L))).getMethod("getPrintedCardNumber", null).invoke(tokenInfo, null);
                } catch (Throwable e) {
                    // Method.invoke wraps what getPrintedCardNumber throws in an
                    // InvocationTargetException; rethrowing the cause surfaces the original
                    // exception, which the outer catch prints, leaving printedCardNumber
                    // unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.printedCardNumber = str;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A fresh list drops geofences from any earlier start; buildGeofences appends to it
            // later.
            this.modes = new ArrayList<>();
            // Priority 100 is high accuracy, with a desired and fastest interval of 1000 ms;
            // onConnected uses this request for a one-shot update.
            this.locationRequest = com.google.android.gms.location.LocationRequest.create().setPriority(100).setInterval(1000).setFastestInterval(1000);
            // The fetch runs asynchronously, so this method returns before regions or the access
            // token are set.
            new ModeTask().execute(new Void[0]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a new client on each call, replacing the field, then connects; connectionCallback or
     * errorCallback receives the outcome.
     */
    public void connect() {
        this.client = new GoogleApiClient.Builder(this.context).addApi((Api) LocationServices.API).addConnectionCallbacks(this.connectionCallback).addOnConnectionFailedListener(this.errorCallback).build();
        this.client.connect();
    }

    private PendingIntent createPendingIntent() {
        PendingIntent existing = this.pendingIntent;
        if (existing != null) {
            return existing;
        }
        // The explicit target sends transitions only to GeofenceBroadcastReceiver, with the token
        // and card number as they stand when this runs; unset values go in as null extras.
        Intent intent = new Intent(this.context, GeofenceBroadcastReceiver.class);
        intent.putExtra("accessToken", this.accessToken);
        intent.putExtra("printedCardNumber", this.printedCardNumber);
        // FLAG_UPDATE_CURRENT makes the extras replace those
        // of a matching intent already held by the system.
        return PendingIntent.getBroadcast(this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Initial trigger 1 reports an enter transition at once when the device is already inside a
     * geofence; the caller only builds this when modes is non-empty.
     */
    private GeofencingRequest createRequest() {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        builder.setInitialTrigger(1);
        builder.addGeofences(this.modes);
        return builder.build();
    }

    /**
     * Appends one geofence per region with a non-zero radius and a non-empty store code; a null
     * regions or modes list, or a region with null coordinates or radius, throws inside the loop,
     * which is printed and ends it, keeping geofences already added.
     */
    public void buildGeofences() {
        try {
            for (GeoRegion region : this.regions) {
                GeoCoordinates coordinates = region.getCoordinates();
                // The radius is a Long in metres: 150 becomes 150.0f, and 0 skips the region.
                float radius = (float) region.getRadius().longValue();
                if (radius != 0.0F && !TextUtils.isEmpty(region.getStoreCode())) {
                    // The store code becomes the request id, transition types 3 combine enter and
                    // exit, and expiration -1 never expires; store code S1 with radius 150 gives a
                    // 150 m circle named S1 reporting both transitions.
                    this.modes.add(new Geofence.Builder().setRequestId(region.getStoreCode()).setTransitionTypes(3).setCircularRegion(coordinates.getLatitude(), coordinates.getLongitude(), radius).setExpirationDuration(-1).build());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declaring a RuntimeException return lets callers write throw rethrow(x), so the compiler
        // treats the code after the call as unreachable.
        throw (T) thrown;
    }
}
