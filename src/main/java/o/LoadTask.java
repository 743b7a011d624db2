/*
 * Loads user information off the UI thread and hands it to a callback on the UI thread.
 * onPreExecute reads an offline flag, a custom dialog and a connection check from helper classes.
 * If there is no connection it reports that and cancels the task; otherwise it shows either the
 * custom dialog or a progress dialog. doInBackground gets token information, reads its username
 * and asks the API service for that user's information, returning three expected exception types
 * as values instead of throwing them. onPostExecute or onCancelled closes whichever dialog the
 * useCustomDialog-and-offline test picked, and onPostExecute then shows an error message, ignores
 * a request error, or delivers the result.
 */
package o;

import app.ApiService;
import app.UserInformation;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.Serializable;
import common.ClassResolver;

/**
 * The task takes no parameters and publishes no progress. Its result is typed Object because it is
 * either a UserInformation, possibly null, or one of three exception instances.
 */
public class LoadTask extends AsyncTask<Void, Void, Object> {
    private final String TAG = LoadTask.class.getSimpleName();
    /**
     * Set in onPreExecute from a helper; together with useCustomDialog it decides which dialog is
     * shown and later dismissed.
     */
    boolean offline;
    boolean useCustomDialog;

    /**
     * Obtained in onPreExecute, but shown and dismissed only when both useCustomDialog and offline
     * are true.
     */
    Dialog dialog;
    private boolean showProgress;
    /**
     * Created only when showProgress is set and the custom dialog is not used. It is reset to null
     * once dismissed so a later dismissal is skipped.
     */
    private ProgressDialog progressDialog;
    private Callback listener;
    private Activity activity;


    /**
     * Receives the loaded information on the UI thread; the value passed may be null.
     */
    public interface Callback {
        void onResult(UserInformation result);
    }

    /**
     * Nothing runs until execute is called. The activity serves as the context for dialogs and
     * resources and as the argument to the helpers and the API call.
     */
    public LoadTask(Activity activity, Callback callback, boolean showProgress) {
        this.activity = activity;
        this.listener = callback;
        this.showProgress = showProgress;
    }

    @Override
    protected void onPreExecute() {
        try {
            super.onPreExecute();
            // Helper classes are resolved at runtime and their methods are invoked reflectively.
            boolean offlineValue;
            try {
                Object[] args = {activity};
                offlineValue = (Boolean) ((Class) ClassResolver.resolve((char) (15616
                        - ExpandableListView.getPackedPositionChild(0L)), 151 - TextUtils.getCapsMode("", 0, 0),
                        View.resolveSize(0, 0) + 24))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                // A reflective call wraps any exception thrown by the target method, so its cause
                // is rethrown to surface the original. Failures such as a missing method have no
                // cause and are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            offline = offlineValue;
            // Both flags must be known before the show branch below, and the dismiss paths test
            // them again.
            useCustomDialog = activity.getResources().getBoolean(R.bool.use_custom_dialog);
            Dialog customDialog;
            try {
                Object[] args = {activity};
                customDialog = (Dialog) ((Class) ClassResolver.resolve((char) (15616
                        - TextUtils.indexOf("", '0')), android.os.Process.getGidForName("") + 152,
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dialog = customDialog;
            boolean connected;
            try {
                Object[] args = {activity};
                char c = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 15617);
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                connected = (Boolean) ((Class) ClassResolver.resolve(c,
                        152 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), Color.alpha(0) + 24))
                        .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // With no connection, the message goes through the helper's write method and the task
            // is cancelled before any dialog is shown. onCancelled then runs in place of
            // onPostExecute.
            if (!connected) {
                String message = activity.getResources().getString(R.string.network_disconnected_titie);
                try {
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = activity;
                    char c = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 15617);
                    int i = 151 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve(c, i,
                            25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cancel(true);
                return;
            }
            if (showProgress) {
                if (useCustomDialog && offline){
                    // The custom dialog is shown only in this combination; onCancelled and
                    // onPostExecute test the same condition so they close the dialog that was
                    // opened.
                    dialog.show();
                }else {
                    int title = R.string.progress_message;
                    int message = R.string.progress_message;
                    ProgressDialog createdDialog;
                    try {
                        Object[] args = new Object[4];
                        // The task itself is passed to the helper along with the context and the
                        // two string ids.
                        args[3] = this;
                        args[2] = message;
                        args[1] = title;
                        args[0] = activity;
                        char c = (char) (View.resolveSize(0, 0) + 15617);
                        float maxVolume = AudioTrack.getMaxVolume();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        createdDialog = (ProgressDialog) ((Class) ClassResolver.resolve(c,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 150,
                                25 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
                                int.class, AsyncTask.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = createdDialog;
                    createdDialog.show();
                    // Called after show, so the back key and outside taps cannot close the dialog
                    // while the request runs.
                    progressDialog.setCancelable(false);
                }

            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the method unchanged through sneakyThrow
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        // Mirrors the branch that showed a dialog. When the custom dialog is in use, it is
        // dismissed even if showProgress was false.
        if (useCustomDialog && offline){
            dialog.dismiss();
        }else {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    @Override
    protected Object doInBackground(Void... voids) {
        try {
            try {
                UserInformation userInfo = null;
                // If the task was cancelled in onPreExecute, no request is made and null is
                // returned.
                if (!isCancelled()) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // The API service instance is read from a static field of a resolved class.
                    ApiService api = (ApiService) ((Class) ClassResolver.resolve((char) (15617
                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                            151 - View.combineMeasuredStates(0, 0),
                            24 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getField("setHideOnContentScrollEnabled").get(null);
                    // Reads the same static field again to get the token information whose
                    // username is used below.
                    Serializable tokenInfo = ((ApiService) ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
                            '0') + 15618), 151 - View.combineMeasuredStates(0, 0),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24))
                            .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                    String username;
                    try {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int i = 15 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        char c = (char) (ExpandableListView.getPackedPositionType(0L) + 53254);
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        username = (String) ((Class) ClassResolver.resolve(i, c,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1))
                                .getMethod("getUsername", null).invoke(tokenInfo, null);
                    } catch (Throwable e) {
                        // This catch lies inside the try that handles IOException, ApiException
                        // and RequestException. One of those thrown by getUsername is therefore
                        // unwrapped here and then returned as the task's result.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Runs on the background thread. The three exception types it may throw become
                    // return values below.
                    userInfo = api.getUserInformation(activity, username);
                }
                // The result is either a UserInformation or one of three exception types. Returning the
                // exceptions lets onPostExecute handle them on the UI thread, while any other
                // throwable propagates out of the task.
                return userInfo;
            } catch (IOException e) {
                e.getMessage();
                return e;
            } catch (ApiException e) {
                e.getMessage();
                return e;
            } catch (RequestException e) {
                e.getMessage();
                return e;
            }
        } catch (Throwable thrown) {
            // Anything else, including reflection failures, is rethrown unchanged and fails the
            // task.
            throw sneakyThrow(thrown);
        }
    }


    @Override
    protected void onPostExecute(Object result) {
        try {
            super.onPostExecute(result);

            // Dialogs are closed before the result is examined, so they go away on both success
            // and error.
            if (useCustomDialog && offline){
                dialog.dismiss();
            }else {
                // isShowing skips a dialog that has already been closed.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }

            // IOException and ApiException messages go to the same helper write method as the
            // disconnected case in onPreExecute, with the activity and a true flag.
            if (result instanceof IOException) {
                String message = ((IOException) result).getMessage();
                try {
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = activity;
                    ((Class) ClassResolver.resolve((char) (15617
                            - View.MeasureSpec.getSize(0)), (android.os.Process.myTid() >> 22) + 151,
                            24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (result instanceof ApiException) {
                String message = ((ApiException) result).getMessage();
                try {
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = activity;
                    char c = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 15617);
                    int i = Color.blue(0) + 151;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) ClassResolver.resolve(c, i,
                            23 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (result instanceof RequestException) {
                // Nothing is shown for request errors.
            } else {
                // Any result that is not one of the three exception types is treated as a
                // UserInformation. With no listener set, the result is dropped.
                UserInformation userInfo = (UserInformation) result;
                // A null result from a skipped request passes every instanceof test, so the
                // listener can receive null.
                if (listener != null) {
                    listener.onResult(userInfo);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so nothing is tested at run time and the
        // original throwable is thrown. The declared RuntimeException return exists only so
        // callers can write throw in front of the call.
        throw (T) thrown;
    }
}
