/*
 * Shows the user's inbox messages in a list, lets them delete the checked ones, and wires buttons
 * to other screens. onCreate runs a chain of integrity checks before super.onCreate, and
 * attachBaseContext runs one before the base context is attached. Each check reuses a result
 * cached in static fields of its check class when that result is recent, and any mismatch throws.
 * Loading and deleting run in two AsyncTask subclasses that share the activity's task, dialog,
 * compactMode and dialogEnabled fields, and a successful delete starts a fresh load. Much of the
 * work goes through classes returned by ClassResolver.resolve, reached by reflection, including a
 * static ApiService field that is saved to and restored from the instance-state bundle.
 */
package app;

import o.ExtraKeys;
import o.InboxMessage;
import o.NotificationParser;
import o.SurveyListAdapter;
import o.SsoProvider;
import o.SsoProviders;
import o.ThirdPartySsoActivity;
import o.ProfileChecker;
import o.SavedCardsActivity;
import o.SwitchAccountActivity;

import o.ApiException;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import common.ClassResolver;
import o.ApiException;
import common.CheckSeed;
import common.EnvironmentCheck;
import common.EnvironmentCheckResult;
import common.PackageCheck;
import common.PackageCheckResult;
import common.SignatureCheck;
import common.TamperReport;
import common.TamperType;
import common.SignatureResult;

public class MessageListActivity extends Activity {

    /**
     * Filled with the loaded messages in LoadMessagesTask.onPostExecute and attached to the list
     * only when at least one message came back. The delete button reads its checked flags, and a
     * successful delete reloads into this same instance.
     */
    private SurveyListAdapter adapter;

    /**
     * Taken from the launching intent's "username" extra in onCreate and passed to the
     * getMyMessages and deleteMessage calls.
     */
    private String username;

    /**
     * Shared busy dialog built reflectively at the end of setupViews. Both tasks show and dismiss
     * it instead of their own ProgressDialog when compactMode and dialogEnabled are both true.
     */
    Dialog dialog;
    /**
     * Set from a reflective Boolean result near the end of setupViews; it only matters together
     * with compactMode.
     */
    boolean dialogEnabled;
    boolean compactMode;
    /**
     * The running load or delete task, or null. onCreate starts a load only while it is null. Both
     * tasks' onCancelled clear it, as do the onPostExecute branches that report an error or draw
     * the list, and a successful delete replaces it with the follow-up load.
     */
    private AsyncTask<?, ?, ?> task;
    /**
     * Kept so LoadMessagesTask.onPostExecute can show it for a non-empty list and hide it when the
     * placeholder adapter is installed; its click handler starts DeleteMessagesTask.
     */
    private Button deleteButton;

    // Encoded tables from which the integrity checks decode class and method names
    public final static byte[] KEY_BYTES = {116 ,-127 ,30 ,-125 ,7 ,1 ,-7 ,-4 ,13 ,-9 ,-3 ,51 ,-23 ,-16 ,13 ,39 ,-42 ,13 ,1 ,11 ,-19 ,23 ,53 ,-60 ,13 ,-11 ,9 ,59 ,-35 ,-36 ,8 ,1 ,17 ,-6};
    public final static int SEED_A = 142;
    public final static byte[] DATA_BYTES = {25 ,-59 ,80 ,-109 ,-20 ,3 ,-21 ,-4 ,-1 ,-2 ,47 ,-58 ,-22 ,-7 ,59 ,-26 ,-41 ,-24 ,4 ,-20 ,6 ,-18 ,-12 ,30 ,-27 ,-17 ,6 ,-3 ,-10 ,-25 ,-4 ,-7 ,6 ,-16 ,-13 ,44 ,-54 ,-7 ,-3 ,-4 ,-1 ,-5 ,-26 ,4 ,-13 ,-6};
    public final static int SEED_B = 210;

    /**
     * Builds a string of 3 * length + 16 characters as a running sum. The first byte is start +
     * 105 truncated to a byte, and each later byte is the previous one plus 2 minus the next
     * KEY_BYTES entry, reading from index 15 * offset + 4. For offset 0 and length 1 that makes 19
     * bytes from entries 4 through 21. Byte addition wraps, and new String(bytes, 0) turns each
     * byte b into the char (b & 0xff). Callers' arguments must keep the read range inside
     * KEY_BYTES.
     */
    private static String decodeKeyString(short offset, int start, int length) {
        byte value = (byte)(start + 105);

        int index = 15 * offset + 4;
        final int size = 3 * length + 16;
        final byte[] array = new byte[size];
        int position = 0;
        int last = size - 1;
        while(true) {
            // The byte is stored before the exit test, so the last slot is written too. The loop
            // stores size bytes but reads and advances index only size - 1 times.
            array[position] = value;
            if(position == last)
                break;

            position++;
            value += -KEY_BYTES[index] + 2;

            index++;
        }
        return new String(array, 0);
    }

    /**
     * Uses the same running-sum scheme over DATA_BYTES. The first byte is 99 - 2 * start, each
     * later byte subtracts the next entry plus 7, reading starts at index 29 - 25 * offset, and
     * the result has 8 * length + 18 characters. For offset 1 and length 0 that is 18 bytes
     * reading entries 4 through 20. For offset 0 and length 0 the read starts at 29 and ends at
     * 45, the table's final entry.
     */
    private static String decodeDataString(short length, short offset, int start) {
        byte value = (byte)(99 - start * 2);

        int index = 29 - offset * 25;
        final int size = 8 * length + 18;
        final byte[] array = new byte[size];
        int position = 0;
        int last = size - 1;
        while(true) {
            array[position] = value;
            if(position == last)
                break;

            position++;
            value += -DATA_BYTES[index] - 7;

            index++;
        }
        return new String(array, 0);
    }

    /**
     * Fetches the user's messages off the UI thread and shows them, or a one-line placeholder when
     * there are none. The result type is Object so errors can travel as values: a List on success,
     * or the caught ApiException or JSONException. onPostExecute tells these apart with
     * instanceof.
     */
    class LoadMessagesTask extends AsyncTask<SurveyListAdapter, Void, Object> {
        /**
         * Captured from the execute argument in loadMessages, so onPostExecute fills the same
         * adapter that was passed in.
         */
        private SurveyListAdapter adapter;
        /**
         * Per-task dialog, used only when the shared dialog is not; null while nothing is showing.
         */
        private ProgressDialog progressDialog;

        private LoadMessagesTask() {
        }

        @Override
        protected Object doInBackground(SurveyListAdapter... adapters) {
            return loadMessages(adapters);
        }

        @Override
        protected void onPreExecute() {
            // The reflective calls can throw checked Throwables, so the whole body is wrapped and
            // rethrown unchecked through sneakyThrow.
            try {
                super.onPreExecute();
                boolean serviceAvailable;
                try {
                    Object[] arguments = {MessageListActivity.this};
                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // Asks a resolved static method, given this activity, whether the service can
                    // be used. The result is unboxed, so a null return would throw. The resolve
                    // arguments come from platform calls with fixed results for these inputs:
                    // Long.signum of a positive timeout is 1, so 15618 - 1 gives 15617.
                    serviceAvailable = (Boolean) ((Class<?>) ClassResolver.resolve((char) (15618 - Long.signum(timeout)),
                            TextUtils.indexOf("", "", 0, 0) + 151, 24 - (android.os.Process.myTid() >> 22)))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, arguments);
                } catch(Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so rethrowing its cause surfaces the original
                    // error. A failure without a cause is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When the service is unavailable, the localized message goes to the resolved
                // static write(Activity, String, boolean) and the task is cancelled before any
                // dialog appears. After that, onCancelled rather than onPostExecute ends the task.
                if(!serviceAvailable) {
                    String text = getResources().getString(ResourceIds.string.service_unavailable);
                    try {
                        Object[] arguments = {MessageListActivity.this, text, true};
                        ((Class<?>) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 151,
                                24 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, arguments);
                    } catch(Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                // No dialog is shown while the activity is finishing, so no window is attached to
                // a screen that is going away.
                if(!isFinishing()) {
                    if(compactMode && dialogEnabled) {
                        dialog.show();
                    } else if(progressDialog == null) {
                        // The resolved static factory receives this activity, the please_wait id
                        // for both title and message, and this task as its last argument, and
                        // returns the ProgressDialog.
                        int titleId = ResourceIds.string.please_wait;
                        int messageId = ResourceIds.string.please_wait;
                        try {
                            Object[] arguments = {MessageListActivity.this, titleId, messageId, this};
                            progressDialog = (ProgressDialog) ((Class<?>) ClassResolver.resolve((char) (15617
                                    - ExpandableListView.getPackedPositionType(0L)),
                                    KeyEvent.keyCodeFromString("") + 151,
                                    24 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    int.class, int.class, AsyncTask.class).invoke(null, arguments);
                        } catch(Throwable e) {
                            Throwable cause = e.getCause();
                            if(cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        progressDialog.show();
                        // Not cancelable, so the back key cannot dismiss the dialog while the
                        // request is still running.
                        progressDialog.setCancelable(false);
                    }
                }
            } catch(Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        protected void onCancelled() {
            // Runs on the UI thread after cancel(true). It picks the dialog to hide with the same
            // compactMode and dialogEnabled test onPreExecute used, then drops the activity's
            // reference to this task.
            super.onCancelled();
            if(compactMode && dialogEnabled) {
                dialog.dismiss();
            } else if(progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            task = null;
        }

        /**
         * Runs on the worker thread. It calls getMyMessages on the ApiService held in the resolved
         * class's static field, then parses each element of the response's "messages" array with
         * NotificationParser.read. A cancelled task or a null response yields an empty list. A
         * missing "messages" key or a non-object element throws JSONException, which is returned
         * rather than thrown, and so is an ApiException.
         */
        protected Object loadMessages(SurveyListAdapter... adapters) {
            try {
                this.adapter = adapters[0];
                List<InboxMessage> messageList = new ArrayList<>();
                try {
                    if(!isCancelled()) {
                        JSONObject obj = ((ApiService) ((Class<?>) ClassResolver.resolve((char) (View.MeasureSpec.getSize(0)
                                + 15617), 150 - android.os.Process.getGidForName(""), Color.blue(0) + 24))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .getMyMessages(MessageListActivity.this, username);
                        if(obj != null) {
                            JSONArray messages = obj.getJSONArray("messages");
                            // Elements are added in response order. One bad element abandons the
                            // whole list, because the JSONException leaves the loop and skips the
                            // return of messageList.
                            for(int i = 0; i < messages.length(); i++)
                                messageList.add(NotificationParser.read(messages.getJSONObject(i)));
                        }
                    }
                } catch(ApiException exception) {
                    return exception;
                } catch(JSONException e) {
                    return e;
                }
                // The adapter is filled in onPostExecute on the UI thread; a cancelled task never
                // reaches it, so a stale result can't replace the list.
                return messageList;
            } catch(Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                if(compactMode && dialogEnabled && !isFinishing()) {
                    dialog.dismiss();
                } else if(!isFinishing()) {
                    if(progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
                // Each error branch shows the exception's message through the resolved write
                // method, clears task and returns, leaving the list and delete button as they
                // were.
                if(result instanceof ApiException) {
                    try {
                        Object[] arguments = {MessageListActivity.this, ((ApiException)result).getMessage(), true};
                        char classKey = (char) ((android.os.Process.myPid() >> 22) + 15617);
                        int classOffset = 151 - TextUtils.getTrimmedLength("");
                        float fraction = TypedValue.complexToFloat(0);
                        ((Class<?>) ClassResolver.resolve(classKey, classOffset,
                                24 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, arguments);
                    } catch(Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    task = null;
                    return;
                } else if(result instanceof JSONException) {
                    try {
                        Object[] arguments = {MessageListActivity.this, ((JSONException)result).getMessage(), true};
                        ((Class<?>) ClassResolver.resolve((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 15617),
                                150 - TextUtils.lastIndexOf("", '0'), 23 - TextUtils.indexOf("", '0', 0, 0)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, arguments);
                    } catch(Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    task = null;
                    return;
                }
                // setSurveys runs even for an empty list, so the adapter always holds the latest
                // load, even when the placeholder adapter is the one on screen.
                if(result instanceof List)
                    adapter.setSurveys((List<InboxMessage>) result);
                ListView messageList = (ListView)findViewById(ResourceIds.id.message_list);
                // Only a non-empty list attaches the real adapter. Otherwise a MessageAdapter
                // holding the single no_messages string is shown and the delete button is hidden,
                // so there is nothing to check or delete.
                if(result instanceof List && result != null && ((List)result).size() > 0) {
                    messageList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    deleteButton.setVisibility(View.VISIBLE);
                } else {
                    MessageAdapter noMessagesAdapter = new MessageAdapter(MessageListActivity.this);
                    ArrayList<String> message = new ArrayList<>();
                    String nothingTodo = getString(ResourceIds.string.no_messages);
                    message.add(nothingTodo);
                    deleteButton.setVisibility(View.GONE);
                    noMessagesAdapter.setItems(message);
                    messageList.setAdapter(noMessagesAdapter);
                    noMessagesAdapter.notifyDataSetChanged();
                }
                task = null;
            } catch(Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
    }

    /**
     * Deletes the given message codes one request at a time off the UI thread, then reloads the
     * list or reports an error. The worker returns true when every id succeeded. It returns the
     * reply as a JSONObject when the server answers with anything but "success", and an
     * ApiException for other failures.
     */
    class DeleteMessagesTask extends AsyncTask<ArrayList<Long>, Void, Object> {
        /**
         * The id list from the execute argument, kept for the loop in deleteMessages.
         */
        private ArrayList<Long> ids;

        private ProgressDialog progressDialog;

        private DeleteMessagesTask() {
        }

        @Override
        protected Object doInBackground(ArrayList<Long>... ids) {
            return deleteMessages(ids);
        }

        @Override
        protected void onPreExecute() {
            try {
                // Runs the same availability check as LoadMessagesTask.onPreExecute and cancels on
                // failure, then shows the shared dialog or a ProgressDialog. Unlike the load task,
                // it neither tests isFinishing nor reuses an existing ProgressDialog: a fresh one
                // is built for each run.
                super.onPreExecute();
                boolean serviceAvailable;
                try {
                    Object[] arguments = {MessageListActivity.this};
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    float fraction = TypedValue.complexToFloat(0);
                    serviceAvailable = (Boolean) ((Class<?>) ClassResolver.resolve((char) (15618 - Long.signum(nanos)),
                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 151, 24 - Color.blue(0)))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, arguments);
                } catch(Throwable e) {
                    Throwable cause = e.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if(!serviceAvailable) {
                    String text = getResources().getString(ResourceIds.string.service_unavailable);
                    try {
                        Object[] arguments = {MessageListActivity.this, text, true};
                        ((Class<?>) ClassResolver.resolve((char) ((android.os.Process.myPid() >> 22) + 15617),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 151,
                                24 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, arguments);
                    } catch(Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                if(compactMode && dialogEnabled) {
                    dialog.show();
                } else {
                    int titleId = ResourceIds.string.please_wait;
                    int messageId = ResourceIds.string.please_wait;
                    try {
                        Object[] arguments = {MessageListActivity.this, titleId, messageId, this};
                        progressDialog = (ProgressDialog) ((Class<?>) ClassResolver.resolve((char) (15617
                                - (ViewConfiguration.getEdgeSlop() >> 16)), TextUtils.indexOf("", '0', 0) + 152,
                                ImageFormat.getBitsPerPixel(0) + 25))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
                                int.class, AsyncTask.class).invoke(null, arguments);
                    } catch(Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog.show();
                    progressDialog.setCancelable(false);
                }
            } catch(Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        protected void onCancelled() {
            // Same dialog choice as in onPreExecute, so whichever dialog was shown is the one
            // dismissed; then the activity's reference to this task is dropped.
            super.onCancelled();
            if(compactMode && dialogEnabled) {
                dialog.dismiss();
            } else if(progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            task = null;
        }

        /**
         * Only the first vararg element is used. Ids are deleted in list order and the loop stops
         * at the first non-success reply, so earlier ids stay deleted. With ids [7, 8, 9] and a
         * failed reply for 8, message 7 is gone, 8's response is returned and 9 is never sent. An
         * empty list makes no request and returns true, which triggers a reload.
         */
        protected Object deleteMessages(ArrayList<Long>... ids) {
            this.ids = ids[0];
            JSONObject deleteResponse = null;
            try {
                // Cancelled before any request: false is returned, and the task ends through
                // onCancelled rather than onPostExecute.
                if(isCancelled())
                    return false;
                for(final long messageId : this.ids) {
                    deleteResponse = ((ApiService) ((Class<?>) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionType(0L)
                            + 15617), 151 - KeyEvent.getDeadChar(0, 0),
                            24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .deleteMessage(MessageListActivity.this, username, messageId);
                    // A null response becomes an ApiException so the ApiException catch below
                    // returns it and onPostExecute shows its message.
                    if(deleteResponse == null)
                        throw new ApiException("Null response returned", null);
                    else if(!deleteResponse.getString("result").equals("success"))
                        return deleteResponse;
                }
                return true;
            } catch(ApiException exception) {
                return exception;
            } catch(JSONException e) {
                // deleteResponse holds the last reply received, so the wrapped ApiException
                // carries the reply that could not be read, or null if none arrived.
                final String message = e.getMessage();
                final String failureResponse = deleteResponse != null ? deleteResponse.toString() : null;
                return new ApiException(message, failureResponse);
            } catch(Exception e) {
                // Any other Exception, including failures in the reflective lookup, also becomes
                // an ApiException, so it reaches onPostExecute as a value instead of failing the
                // worker thread.
                final String message = e.getMessage();
                final String failureResponse = deleteResponse != null ? deleteResponse.toString() : null;
                return new ApiException(message, failureResponse);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                if(compactMode && dialogEnabled && !isFinishing()) {
                    dialog.dismiss();
                } else if(!isFinishing()) {
                    if(progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
                if(result == null) {
                    final String message = "An unknown error occurred while deleting messages. Please try again.";
                    try {
                        Object[] arguments = {MessageListActivity.this, message, true};
                        long uptime = SystemClock.uptimeMillis();
                        ((Class<?>) ClassResolver.resolve((char) (15618 - Long.signum(uptime)),
                                151 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                24 - (android.os.Process.myPid() >> 22)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, arguments);
                    } catch(Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    task = null;
                    return;
                } else if(result instanceof Boolean && ((boolean)((Boolean)result))) {
                    // The new load is stored straight into task, so task stays non-null, and the
                    // load's own onPostExecute redraws the list and the delete button.
                    task = new LoadMessagesTask().execute(adapter);
                    return;
                } else if(result instanceof ApiException) {
                    try {
                        Object[] arguments = {MessageListActivity.this, ((ApiException)result).getMessage(), true};
                        ((Class<?>) ClassResolver.resolve((char) (15616 - TextUtils.indexOf("", '0', 0)),
                                TextUtils.indexOf("", '0', 0, 0) + 152, 23 - TextUtils.indexOf("", '0', 0)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, arguments);
                    } catch(Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    task = null;
                    return;
                } else if(result instanceof JSONObject) {
                    final String message = "An unknown error occurred while deleting messages. Please try again.";
                    try {
                        Object[] arguments = {MessageListActivity.this, message, true};
                        ((Class<?>) ClassResolver.resolve((char) (15617 - View.resolveSizeAndState(0, 0, 0)),
                                TextUtils.indexOf("", "") + 151, TextUtils.getCapsMode("", 0, 0) + 24))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, arguments);
                    } catch(Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    task = null;
                    return;
                }
            } catch(Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
    }

    /**
     * Runs five integrity checks before super.onCreate, then builds the screen and starts the
     * first load. Each check either reuses the result in its check class's static fields or
     * computes a new one. A new result comes from the application context plus a value returned by
     * a reflectively found method given this activity. If no application context can be found, a
     * check leaves its labelled block through break and is skipped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks; each result is cached for about two seconds and a mismatch crashes on purpose
            long signatureCheckTime = SignatureCheck.lastCheckTime;
            signatureCheck:
            {
                SignatureResult signatureResult;
                // -1 marks a check that has never run. If the last run was at 10000 ms of elapsed
                // time and now is 11500, then 10000 + 2023 = 12023 has not passed, so the cached
                // result is used. At 12100 the check runs again and restamps lastCheckTime.
                if(signatureCheckTime != -1L && signatureCheckTime + 2023L >= SystemClock.elapsedRealtime()) {
                    signatureResult = SignatureCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    // getBaseContext is null until a base context has been attached. The fallback
                    // gets a context from a no-argument static method on a class whose names are
                    // decoded from DATA_BYTES, with one table entry feeding all three decode
                    // arguments.
                    if(baseContext == null) {
                        byte classKey = (byte) -DATA_BYTES[8];
                        Class<?> contextSource = Class.forName(decodeDataString(classKey, classKey, classKey));
                        byte methodKey = (byte) (DATA_BYTES[8] + 1);
                        baseContext = (Context) contextSource.getMethod(decodeDataString(methodKey, methodKey, methodKey))
                                .invoke(null, (Object[]) null);
                    }
                    if(baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // The check needs the application context, not the activity. When none exists,
                    // break leaves the block with no result and no cache update.
                    if(baseContext == null) {
                        break signatureCheck;
                    }
                    int checkValue;
                    try {
                        // The check value comes from a static method, named from KEY_BYTES, that
                        // takes this activity as an Object. The same lookup is repeated in each of
                        // the later checks and in attachBaseContext.
                        Object[] arguments = {this};
                        byte classKey = KEY_BYTES[5];
                        Class<?> checkSource = Class.forName(decodeKeyString(classKey, classKey, (byte) (classKey - 1)));
                        byte methodKey = (byte) (KEY_BYTES[5] - 1);
                        checkValue = (Integer) checkSource.getMethod(decodeKeyString(methodKey, methodKey, methodKey),
                                Object.class).invoke(null, arguments);
                    } catch(Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and the current time are stored together, so the next caller
                    // inside the window reuses them.
                    signatureResult = SignatureCheck.check(baseContext, checkValue, 4);
                    SignatureCheck.cachedResult = signatureResult;
                    SignatureCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expectedSignature = signatureResult.expectedValue();
                int actualSignature = signatureResult.actualValue();
                if(actualSignature != expectedSignature) {
                    List<String> details = new ArrayList<>();
                    details.add(signatureResult.firstDetail());
                    details.add(signatureResult.secondDetail());
                    new TamperReport(actualSignature, expectedSignature, TamperType.SIGNATURE, details);
                    // Unboxing the null Integer throws NullPointerException while the Toast
                    // argument is evaluated, so makeText is never reached. The TamperReport built
                    // just above is the only other step of this branch.
                    Toast.makeText(null, actualSignature + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            // The first environment check takes no context, so unlike the others it has no
            // labelled block and cannot be skipped; it either runs or reuses its cache.
            long firstCheckTime = EnvironmentCheck.firstCheckTime;
            EnvironmentCheckResult firstResult;
            if(firstCheckTime != -1L && firstCheckTime + 1993L >= SystemClock.elapsedRealtime()) {
                firstResult = EnvironmentCheck.firstResult;
            } else {
                int checkValue;
                try {
                    Object[] arguments = {this};
                    byte classKey = KEY_BYTES[5];
                    Class<?> checkSource = Class.forName(decodeKeyString(classKey, classKey, (byte) (classKey - 1)));
                    byte methodKey = (byte) (KEY_BYTES[5] - 1);
                    checkValue = (Integer) checkSource.getMethod(decodeKeyString(methodKey, methodKey, methodKey),
                            Object.class).invoke(null, arguments);
                } catch(Throwable e) {
                    Throwable cause = e.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                firstResult = EnvironmentCheck.runFirstCheck(checkValue);
                EnvironmentCheck.firstResult = firstResult;
                EnvironmentCheck.firstCheckTime = SystemClock.elapsedRealtime();
            }
            int firstExpected = firstResult.expectedValue();
            int firstActual = firstResult.actualValue();
            if(firstActual != firstExpected) {
                List<String> details = new ArrayList<>();
                details.add(firstResult.detail());
                new TamperReport(firstActual, firstExpected, TamperType.FIRST_ENVIRONMENT, details);
                // The divisor is a product of two consecutive integers taken mod 2, which is 0 for
                // any int, even after overflow. For example, firstActual 3 gives 2 * 3 = 6 and 6 %
                // 2 = 0, so the division throws ArithmeticException before makeText runs.
                Toast.makeText(null, firstActual / ((firstActual - 1) * firstActual % 2), Toast.LENGTH_SHORT).show();
            }

            long secondCheckTime = EnvironmentCheck.secondCheckTime;
            secondCheck:
            {
                EnvironmentCheckResult secondResult;
                if(secondCheckTime != -1L && secondCheckTime + 1966L >= SystemClock.elapsedRealtime()) {
                    secondResult = EnvironmentCheck.secondResult;
                } else {
                    Context baseContext = getBaseContext();
                    if(baseContext == null) {
                        byte classKey = (byte) -DATA_BYTES[8];
                        Class<?> contextSource = Class.forName(decodeDataString(classKey, classKey, classKey));
                        byte methodKey = (byte) (DATA_BYTES[8] + 1);
                        baseContext = (Context) contextSource.getMethod(decodeDataString(methodKey, methodKey, methodKey))
                                .invoke(null, (Object[]) null);
                    }
                    if(baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if(baseContext == null) {
                        break secondCheck;
                    }
                    int checkValue;
                    try {
                        Object[] arguments = {this};
                        byte classKey = KEY_BYTES[5];
                        Class<?> checkSource = Class.forName(decodeKeyString(classKey, classKey, (byte) (classKey - 1)));
                        byte methodKey = (byte) (KEY_BYTES[5] - 1);
                        checkValue = (Integer) checkSource.getMethod(decodeKeyString(methodKey, methodKey, methodKey),
                                Object.class).invoke(null, arguments);
                    } catch(Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    secondResult = EnvironmentCheck.runSecondCheck(baseContext, checkValue);
                    EnvironmentCheck.secondResult = secondResult;
                    EnvironmentCheck.secondCheckTime = SystemClock.elapsedRealtime();
                }
                int secondExpected = secondResult.expectedValue();
                int secondActual = secondResult.actualValue();
                // Unlike the other checks in onCreate, a mismatch here throws a RuntimeException
                // carrying the actual value, after building a TamperReport with no detail list.
                if(secondActual != secondExpected) {
                    new TamperReport(secondActual, secondExpected, TamperType.SECOND_ENVIRONMENT);
                    throw new RuntimeException(String.valueOf(secondActual));
                }
            }

            long thirdCheckTime = EnvironmentCheck.thirdCheckTime;
            thirdCheck:
            {
                EnvironmentCheckResult thirdResult;
                if(thirdCheckTime != -1L && thirdCheckTime + 1985L >= SystemClock.elapsedRealtime()) {
                    thirdResult = EnvironmentCheck.thirdResult;
                } else {
                    Context baseContext = getBaseContext();
                    if(baseContext == null) {
                        byte classKey = (byte) -DATA_BYTES[8];
                        Class<?> contextSource = Class.forName(decodeDataString(classKey, classKey, classKey));
                        byte methodKey = (byte) (DATA_BYTES[8] + 1);
                        baseContext = (Context) contextSource.getMethod(decodeDataString(methodKey, methodKey, methodKey))
                                .invoke(null, (Object[]) null);
                    }
                    if(baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if(baseContext == null) {
                        break thirdCheck;
                    }
                    int checkValue;
                    try {
                        Object[] arguments = {this};
                        byte classKey = KEY_BYTES[5];
                        Class<?> checkSource = Class.forName(decodeKeyString(classKey, classKey, (byte) (classKey - 1)));
                        byte methodKey = (byte) (KEY_BYTES[5] - 1);
                        checkValue = (Integer) checkSource.getMethod(decodeKeyString(methodKey, methodKey, methodKey),
                                Object.class).invoke(null, arguments);
                    } catch(Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    thirdResult = EnvironmentCheck.runThirdCheck(baseContext, checkValue);
                    EnvironmentCheck.thirdResult = thirdResult;
                    EnvironmentCheck.thirdCheckTime = SystemClock.elapsedRealtime();
                }
                int thirdExpected = thirdResult.expectedValue();
                int thirdActual = thirdResult.actualValue();
                if(thirdActual != thirdExpected) {
                    new TamperReport(thirdActual, thirdExpected, TamperType.THIRD_ENVIRONMENT);
                    // The index thirdActual * lastIndex % 2 - 1 works out to -1, because n * (n -
                    // 1) is even. For example, 5 gives 5 * 4 % 2 - 1 = -1 and an
                    // ArrayIndexOutOfBoundsException. A thirdActual of 0 fails earlier at
                    // values[-1], and a negative one fails at allocation.
                    int[] values = new int[thirdActual];
                    int lastIndex = thirdActual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[thirdActual * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            long packageCheckTime = PackageCheck.lastCheckTime;
            packageCheck:
            {
                PackageCheckResult packageResult;
                if(packageCheckTime != -1L && packageCheckTime + 1956L >= SystemClock.elapsedRealtime()) {
                    packageResult = PackageCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if(baseContext == null) {
                        byte classKey = (byte) -DATA_BYTES[8];
                        Class<?> contextSource = Class.forName(decodeDataString(classKey, classKey, classKey));
                        byte methodKey = (byte) (DATA_BYTES[8] + 1);
                        baseContext = (Context) contextSource.getMethod(decodeDataString(methodKey, methodKey, methodKey))
                                .invoke(null, (Object[]) null);
                    }
                    if(baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if(baseContext == null) {
                        break packageCheck;
                    }
                    int checkValue;
                    try {
                        Object[] arguments = {this};
                        byte classKey = KEY_BYTES[5];
                        Class<?> checkSource = Class.forName(decodeKeyString(classKey, classKey, (byte) (classKey - 1)));
                        byte methodKey = (byte) (KEY_BYTES[5] - 1);
                        checkValue = (Integer) checkSource.getMethod(decodeKeyString(methodKey, methodKey, methodKey),
                                Object.class).invoke(null, arguments);
                    } catch(Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // onCreate passes its own CheckSeed. attachBaseContext runs the same check
                    // with a different seed and writes the same PackageCheck cache, so a result it
                    // stored within the last 1956 ms is reused here unchanged.
                    packageResult = PackageCheck.check(baseContext, checkValue, 544, new CheckSeed(-2132695264));
                    PackageCheck.lastResult = packageResult;
                    PackageCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int packageExpected = packageResult.expectedValue();
                int packageActual = packageResult.actualValue();
                if(packageActual != packageExpected) {
                    new TamperReport(packageActual, packageExpected, TamperType.PACKAGE);
                    // Same null-unboxing NullPointerException as the signature check, raised while
                    // the Toast argument is evaluated.
                    Toast.makeText(null, packageActual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            // Reached only when every check matched or was skipped; a mismatch has already thrown
            // before the activity's own setup begins.
            super.onCreate(savedInstanceState);

            // Puts the ApiService saved by onSaveInstanceState back into the resolved class's
            // static field, so code reading that field after the activity is recreated sees the
            // saved instance.
            if(savedInstanceState != null && savedInstanceState.containsKey(ExtraKeys.EXTRA_SERIALIZED)) {
                ApiService select = (ApiService)savedInstanceState.getSerializable(ExtraKeys.EXTRA_SERIALIZED);
                ((Class<?>) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                        Color.red(0) + 151, 24 - KeyEvent.getDeadChar(0, 0)))
                        .getField("setHideOnContentScrollEnabled").set(null, select);
            }

            // The launching intent must carry extras: getExtras returns null otherwise and the
            // next line throws NullPointerException. A missing "username" key leaves username
            // null, and that null is what the API calls receive.
            Bundle extras = getIntent().getExtras();
            username = extras.getString("username");

            adapter = new SurveyListAdapter(this);

            // setupViews must run before the load starts, because it sets compactMode,
            // dialogEnabled and dialog, and execute calls the task's onPreExecute right away on
            // this thread.
            setupViews();

            if (task == null) {
                task = new LoadMessagesTask().execute(adapter);
            }
        } catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Inflates the layout, wires the navigation and delete buttons, shows at most one
     * account-related button chosen by boolean resources, and finally sets the dialog fields. The
     * choice is ordered: multi_sso_enabled wins, then user_mode_enabled, then sso_enabled, then
     * account_button_enabled. If none is true, no account button is made visible.
     */
    public void setupViews() {
        try {
            // requestWindowFeature has to come before setContentView, because Android throws if a
            // window feature is requested after content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(ResourceIds.layout.message_list_screen);

            // Kept in a field because LoadMessagesTask.onPostExecute toggles its visibility after
            // each load, and its click listener is set near the end of this method.
            deleteButton = (Button)findViewById(ResourceIds.id.delete_button);

            Button dashboard = (Button)findViewById(ResourceIds.id.dashboard_button);
            dashboard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns to the screen below by finishing this activity rather than starting
                    // a new one.
                    finish();
                }
            });

            Button wallet = (Button)findViewById(ResourceIds.id.wallet_button);
            wallet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MessageListActivity.this, WalletActivity.class);
                    // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing WalletActivity instance
                    // forward instead of stacking a new one. The funds, cards, user, SSO and
                    // account buttons use the same flag.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
            });

            Button funds = (Button)findViewById(ResourceIds.id.funds_button);
            funds.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MessageListActivity.this, FundsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
            });

            Button cards = (Button)findViewById(ResourceIds.id.cards_button);
            cards.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MessageListActivity.this, SavedCardsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
            });

            Boolean multiSsoMode = getResources().getBoolean(ResourceIds.bool.multi_sso_enabled);
            if(multiSsoMode) {
                Button multiSso = (Button)findViewById(ResourceIds.id.multi_sso_button);
                multiSso.setVisibility(View.VISIBLE);
                multiSso.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resolves a numeric SSO user id from the configured app name and looks up
                        // that provider. The third-party flow starts only if the reflective check
                        // returns true and the provider has a non-empty login URL.
                        try {
                            String ssoAppName = getResources().getString(ResourceIds.string.multi_sso_app_name);
                            int ssoUserId;
                            try {
                                Object[] arguments = {ssoAppName};
                                ssoUserId = (Integer) ((Class<?>) ClassResolver.resolve((char) (15617
                                        - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                        151 - View.MeasureSpec.getMode(0),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 24))
                                        .getMethod("MediaBrowserCompat$MediaItem", String.class).invoke(null, arguments);
                            } catch(Throwable e) {
                                Throwable cause = e.getCause();
                                if(cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            SsoProvider ssoCredentials = SsoProviders.getInstance().get(ssoUserId);
                            // Re-reads multi_sso_enabled, which was true when this listener was
                            // installed, and passes it to the check as its third argument.
                            boolean verifyApplication = getResources().getBoolean(ResourceIds.bool.multi_sso_enabled);

                            String append = ssoCredentials.getClientId();
                            String postfix = ssoCredentials.getClientSecret();
                            boolean ssoCheckAppEnabled;
                            try {
                                // The check receives this activity, true, the flag above, and the
                                // provider's client id and secret, in that order, matching the
                                // Activity, boolean, boolean, String, String signature looked up
                                // below.
                                Object[] arguments = {MessageListActivity.this, true, verifyApplication, append, postfix};
                                char classKey = (char) (15616 - android.os.Process.getGidForName(""));
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                ssoCheckAppEnabled = (Boolean) ((Class<?>) ClassResolver.resolve(classKey,
                                        151 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24))
                                        .getMethod("IconCompatParcelizer", Activity.class, boolean.class, boolean.class,
                                        String.class, String.class).invoke(null, arguments);
                            } catch(Throwable e) {
                                Throwable cause = e.getCause();
                                if(cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if(ssoCheckAppEnabled && !TextUtils.isEmpty(ssoCredentials.getLoginUrl())) {
                                final String messageKey = "MultiThiredParySsoApiPositionArg";
                                Intent multiThirdPartySsoIntent = new Intent(MessageListActivity.this, ThirdPartySsoActivity.class);
                                // A raw flag bitmask passed to addFlags; it must be kept in step
                                // with what ThirdPartySsoActivity expects.
                                int multiThirdPartyFlags = 1346371584;
                                multiThirdPartySsoIntent.addFlags(multiThirdPartyFlags);
                                // The resolved user id is the only extra handed to the third-party
                                // screen, under the key string above.
                                multiThirdPartySsoIntent.putExtra(messageKey, ssoUserId);
                                MessageListActivity.this.startActivity(multiThirdPartySsoIntent);
                            }
                        } catch(Throwable throwable) {
                            throw sneakyThrow(throwable);
                        }
                    }
                });
            } else {
                Button user = (Button)findViewById(ResourceIds.id.user_button);
                Boolean userMode = getResources().getBoolean(ResourceIds.bool.user_mode_enabled);
                if(userMode) {
                    user.setVisibility(View.VISIBLE);
                    user.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(MessageListActivity.this, UserActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(intent);
                        }
                    });
                } else {
                    Button accountButton = (Button)findViewById(ResourceIds.id.account_button);
                    Boolean accountEnabled = getResources().getBoolean(ResourceIds.bool.account_button_enabled);
                    Boolean ssoEnabled = getResources().getBoolean(ResourceIds.bool.sso_enabled);
                    Button ssoButton = (Button)findViewById(ResourceIds.id.sso_button);
                    if(ssoEnabled) {
                        ssoButton.setVisibility(View.VISIBLE);
                        ssoButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // Single-SSO path. It makes the same reflective check as the
                                    // multi path but passes the sso_description and
                                    // sso_package_name strings. There is no provider lookup and no
                                    // login URL test before the screen opens.
                                    boolean ssoMode = getResources().getBoolean(ResourceIds.bool.sso_enabled);
                                    String ssoDescription = getResources().getString(ResourceIds.string.sso_description);
                                    String ssoPackageName = getResources().getString(ResourceIds.string.sso_package_name);

                                    boolean ssoCheckAppEnabled;
                                    try {
                                        Object[] arguments = {MessageListActivity.this, true, ssoMode, ssoDescription, ssoPackageName};
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        ssoCheckAppEnabled = (Boolean) ((Class<?>) ClassResolver.resolve((char) (15618
                                                - Long.compare(threadTime, -1L)),
                                                151 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                View.combineMeasuredStates(0, 0) + 24))
                                                .getMethod("IconCompatParcelizer", Activity.class, boolean.class,
                                                boolean.class, String.class, String.class).invoke(null, arguments);
                                    } catch(Throwable e) {
                                        Throwable cause = e.getCause();
                                        if(cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    if(ssoCheckAppEnabled) {
                                        Intent ssoApiActivity = new Intent(MessageListActivity.this, ThirdPartySsoActivity.class);
                                        ssoApiActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        MessageListActivity.this.startActivity(ssoApiActivity);
                                    }
                                } catch(Throwable throwable) {
                                    throw sneakyThrow(throwable);
                                }
                            }
                        });
                    } else if(accountEnabled) {
                        accountButton.setVisibility(View.VISIBLE);
                        accountButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // direct_account_enabled goes straight to AccountActivity.
                                // Otherwise SwitchAccountActivity opens only when ProfileChecker
                                // reports an account; with no account the click does nothing.
                                ProfileChecker mainUser = new ProfileChecker(MessageListActivity.this);

                                Boolean stackMode = getResources().getBoolean(ResourceIds.bool.direct_account_enabled);
                                if(stackMode) {
                                    Intent account = new Intent(MessageListActivity.this, AccountActivity.class);
                                    account.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    startActivity(account);
                                    return;
                                } else if(mainUser.hasAccount()) {
                                    Intent select = new Intent(MessageListActivity.this, SwitchAccountActivity.class);
                                    select.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    startActivity(select);
                                    return;
                                }

                            }
                        });
                    }
                }
            }

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Flags are matched to items by position: flag i pairs with getItem(i),
                        // and the code of each checked InboxMessage is collected in list order.
                        List<Boolean> checked = adapter.getChecked();

                        ArrayList<Long> ids = new ArrayList<>();
                        try {
                            for(int i = 0; i < checked.size(); i++) {
                                if(checked.get(i))
                                    ids.add(((InboxMessage) adapter.getItem(i)).getCode());
                            }
                        } catch(Exception e) {
                            e.getMessage();
                            final String message = "An unknown error occurred while deleting messages. Please try again.";
                            try {
                                Object[] arguments = {MessageListActivity.this, message, true};
                                ((Class<?>) ClassResolver.resolve((char) (Color.argb(0, 0, 0, 0) + 15617),
                                        151 - ((android.os.Process.getThreadPriority(0) + 20) >> 6),
                                        24 - Gravity.getAbsoluteGravity(0, 0)))
                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                        .invoke(null, arguments);
                                return;
                            } catch(Throwable error) {
                                Throwable cause = error.getCause();
                                if(cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                        }

                        // An empty ids list still starts the task, which then reloads the list
                        // without sending any delete request.
                        task = new DeleteMessagesTask().execute(ids);
                    } catch(Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }
            });

            // The notice is only ever made visible here; nothing in this class hides it again.
            if(getResources().getBoolean(ResourceIds.bool.login_notice_enabled)) {
                LinearLayout loginNotice = (LinearLayout)findViewById(ResourceIds.id.login_notice);
                loginNotice.setVisibility(View.VISIBLE);
            }

            boolean secured;
            try {
                Object[] arguments = {this};
                char classKey = (char) (ExpandableListView.getPackedPositionType(0L) + 15617);
                long nanos = SystemClock.elapsedRealtimeNanos();
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                // dialogEnabled comes from a resolved static method given this activity. Together
                // with compactMode, it decides whether the tasks use the shared dialog or their
                // own ProgressDialog.
                secured = (Boolean) ((Class<?>) ClassResolver.resolve(classKey, 152 - Long.signum(nanos),
                        Long.signum(packedPosition) + 25))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, arguments);
            } catch(Throwable e) {
                Throwable cause = e.getCause();
                if(cause != null) {
                    throw cause;
                }
                throw e;
            }
            dialogEnabled = secured;

            compactMode = getResources().getBoolean(ResourceIds.bool.compact_mode);
            try {
                Object[] arguments = {this};
                // The shared dialog is created here in every configuration, even when the tasks
                // will use ProgressDialogs instead.
                dialog = (Dialog) ((Class<?>) ClassResolver.resolve((char) (View.resolveSize(0, 0) + 15617),
                        151 - TextUtils.getOffsetAfter("", 0), 24 - ExpandableListView.getPackedPositionGroup(0L)))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, arguments);
            } catch(Throwable e) {
                Throwable cause = e.getCause();
                if(cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Only RESULT_OK is handled. That result must come with an intent holding an
            // ApiService under EXTRA_SERIALIZED, which replaces the resolved class's static field;
            // a null data intent makes the lookup throw. Other result codes leave the field alone.
            switch(resultCode) {
            case RESULT_OK:
            ApiService select = (ApiService)data.getExtras().getSerializable(ExtraKeys.EXTRA_SERIALIZED);
            ((Class<?>) ClassResolver.resolve((char) (15616 - TextUtils.indexOf("", '0', 0)),
                    (KeyEvent.getMaxKeyCode() >> 16) + 151,
                    ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 24))
                    .getField("setHideOnContentScrollEnabled").set(null, select);
            break;
            }
        } catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle state) {
        try {
            super.onSaveInstanceState(state);
            // Saves the current value of the shared static ApiService field, the counterpart of
            // the restore in onCreate. The cast requires that value to be Serializable or null.
            Serializable select = (Serializable) ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                    >> 24) + 15617), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 151,
                    24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                    .getField("setHideOnContentScrollEnabled").get(null);
            state.putSerializable(ExtraKeys.EXTRA_SERIALIZED, select);
        } catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onConfigurationChanged (Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies portrait after any configuration change that the activity handles itself.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Runs the package check before the base context is attached, which happens before onCreate. A
     * result cached within 1876 ms is reused. Without an application context the base is attached
     * with no check. A mismatch throws before super.attachBaseContext, so the activity never gets
     * its base context; a match attaches it normally.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long packageCheckTime = PackageCheck.lastCheckTime;
            PackageCheckResult packageResult;
            if(packageCheckTime != -1L && packageCheckTime + 1876L >= SystemClock.elapsedRealtime()) {
                packageResult = PackageCheck.lastResult;
            } else {
                Context applicationContext;
                if(newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    // newBase is null on this branch, so applicationContext is null too and the
                    // test below attaches without checking.
                    applicationContext = newBase;
                }
                if(applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int checkValue;
                try {
                    // this is passed before the base context is attached, so the resolved method
                    // gets an activity whose getBaseContext still returns null.
                    Object[] arguments = {this};
                    byte classKey = KEY_BYTES[5];
                    Class<?> checkSource = Class.forName(decodeKeyString(classKey, classKey, (byte) (classKey - 1)));
                    byte methodKey = (byte) (KEY_BYTES[5] - 1);
                    checkValue = (Integer) checkSource.getMethod(decodeKeyString(methodKey, methodKey, methodKey),
                            Object.class).invoke(null, arguments);
                } catch(Throwable e) {
                    Throwable cause = e.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This seed differs from the one onCreate uses, yet both write
                // PackageCheck.lastResult. Whichever ran last decides what the other may reuse
                // inside its window.
                packageResult = PackageCheck.check(applicationContext, checkValue, 544, new CheckSeed(1933609796));
                PackageCheck.lastResult = packageResult;
                PackageCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int good = packageResult.expectedValue();
            int bad = packageResult.actualValue();
            if(bad != good) {
                new TamperReport(bad, good, TamperType.PACKAGE);
                throw new RuntimeException(String.valueOf(bad));
            }
            super.attachBaseContext(newBase);
        } catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Context getApplicationContext(){return super.getApplicationContext();}

    /**
     * Plain pass-through; it returns null until attachBaseContext has called super, which is why
     * the checks in onCreate still test for null.
     */
    @Override
    public Context getBaseContext(){return super.getBaseContext();}

    @Override
    public Resources getResources(){return super.getResources();}

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException and the cast is erased, so any throwable
        // passes through unchanged. The declared return type only lets callers write throw
        // sneakyThrow(t), so the compiler sees that branch end.
        throw (T) thrown;
    }
}
