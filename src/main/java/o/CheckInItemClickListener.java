/*
 * Handles taps on the store-info screen's action list by reading the tapped ActionItem's type from
 * the host StoreInfoActivity, logging the tap, and routing it to store details, a link, a direct
 * check-in or a sign-in and check-in flow. Type 1 and type 3 taps read host flags such as
 * signedIn, openDining, checkedInHere and checkInOpen, plus resource booleans, to pick one
 * outcome: a notice, a dialog, a CheckInTask, the barcode screen, CheckInLauncher, the queue or
 * check-in screen, onLoginRequested or onBackPressed. Several steps run static methods on classes
 * returned by ClassResolver through reflection and unwrap the callee's exception; a
 * CheckInModes.Mode is written this way each time before CheckInLauncher or the queue or check-in
 * screen is opened. The static StoreInfoActivity.directCheckIn flag and the two static counters
 * are shared state that a tap may change, and every exception raised while handling a tap leaves
 * through sneakyThrow.
 */
package o;

import checkin.CheckInBarcodeActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import common.ClassResolver;

/**
 * Keeps a reference to its enclosing StoreInfoActivity and reads and writes that activity's fields
 * directly, so it has to be built with the activity that owns the tapped list.
 */
class CheckInItemClickListener implements RecyclerItemClickListener.OnItemClickListener {
    // XOR key for strings stored with the "'(+," prefix
    private static byte stringKey = 18;
    /**
     * Both counters are static and shared by every listener instance. Each update adds a constant
     * to the other counter and takes the result mod 128, and both start non-negative, so both stay
     * in the range 0 to 127.
     */
    private static int branchSeed = 1;
    private static int branchCounter;
    /**
     * Every branch reads flags or calls methods on this activity; the field is final and set once
     * in the constructor.
     */
    final StoreInfoActivity outer;

    CheckInItemClickListener(StoreInfoActivity activity) {
        outer = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            // The type is read once here; later branches fetch the same item again by position
            // whenever they need its name or URL.
            int actionType = ((StoreInfoActivity.ActionItem) StoreInfoActivity.getActionItems(outer)
                    .get(position)).getType();
            StoreInfoActivity activity = outer;
            // Logging happens before any branching, so every tap is recorded, including taps that
            // the two-second guard later ignores and taps of types that do nothing else.
            activity.logEvent(activity.getResources().getString(ResourceIds.Strings.storeActionEvent),
                    ((StoreInfoActivity.ActionItem) StoreInfoActivity.getActionItems(outer)
                    .get(position)).name);
            // Type 0 skips everything below and reaches showStoreDetails in the final else.
            if (actionType != 0) {
                // Stays empty when the host has no storeGroup, and the empty string is then used
                // as the key into the session map.
                String groupCode = "";
                if (actionType != 1) {
                    // Advances the shared counter; both outcomes of the parity test below compare
                    // actionType with 2 in the same way, so only actionType decides which branch
                    // runs.
                    int step = branchCounter + 115;
                    branchSeed = step % 128;
                    if (step % 2 == 0 ? actionType != 2 : actionType != 2) {
                        // Type 3 is a direct check-in: signed-in users start or resume a check-in
                        // session, signed-out users get a sign-in prompt.
                        if ((actionType != 3 ? 0 : 1) != 0) {
                            if (outer.signedIn) {
                                int step2 = branchSeed + 51;
                                branchCounter = step2 % 128;
                                if (step2 % 2 != 0) {
                                    boolean pending = StoreInfoActivity.directCheckIn;
                                    try {
                                        int length = ((Object[]) null).length;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                    if (pending) {
                                        return;
                                    }
                                } else if (StoreInfoActivity.directCheckIn) {
                                    // When StoreInfoActivity.directCheckIn is already true the tap
                                    // ends here, so no second CheckInTask is started and no
                                    // barcode screen is opened.
                                    return;
                                }
                                // activeTimers is a static map on CheckInBarcodeActivity, looked
                                // up here by group code; it may be null, and the check below
                                // covers that case.
                                HashMap<String, CheckInBarcodeActivity.TimerEntry> sessions = CheckInBarcodeActivity.activeTimers;
                                if (outer.storeGroup != null) {
                                    int step3 = branchSeed + 121;
                                    branchCounter = step3 % 128;
                                    int parity = step3 % 2;
                                    // The store group's code selects which session in the map
                                    // belongs to this store.
                                    groupCode = outer.storeGroup.getCode();
                                }
                                // The ternary yields 9 when an entry exists and 70 when it does
                                // not, so the test passes only for a non-null map holding an entry
                                // for groupCode. Example: with no storeGroup, groupCode is the
                                // empty string and the lookup is sessions.get("").
                                if (sessions != null && (sessions.get(groupCode) != null ? 9 : 70) != 70) {
                                    // The entry is read a second time; the map is not changed
                                    // between the test and this read.
                                    CheckInBarcodeActivity.TimerEntry session = sessions.get(groupCode);
                                    // The session's activity is cast to CheckInBarcodeActivity so
                                    // its auto interval and check-in code can be copied into the
                                    // intent below.
                                    CheckInBarcodeActivity checkIn = (CheckInBarcodeActivity) session.getActivity();
                                    // A stopped timer leads to a fresh check-in through
                                    // CheckInTask, as in the no-session case below; a running
                                    // timer reopens the barcode screen with the existing session's
                                    // settings instead.
                                    if (!session.getTimer().isRunning()) {
                                        // directCheckIn becomes true only when checkInMethod
                                        // matches neither qrcheckin nor barcheckin, ignoring case.
                                        // Example: "QRCHECKIN" or "barcheckin" gives false, and
                                        // any other value gives true. checkInMethod is
                                        // dereferenced without a null check, so it must be set
                                        // before a tap reaches this point.
                                        if ((!outer.checkInMethod.equalsIgnoreCase("qrcheckin")
                                                ? 1 : 0) != 0
                                                && !outer.checkInMethod.equalsIgnoreCase("barcheckin")) {
                                            StoreInfoActivity.directCheckIn = true;
                                        } else {
                                            StoreInfoActivity.directCheckIn = false;
                                        }
                                        // The flag is written before execute so it is already in
                                        // place when the task begins; a new CheckInTask instance
                                        // is created for each tap.
                                        outer.new CheckInTask()
                                                .execute(new Void[0]);
                                    } else {
                                        // Clearing the flag here keeps the early return above from
                                        // blocking the next tap after the barcode screen is
                                        // reopened.
                                        StoreInfoActivity.directCheckIn = false;
                                        // The intent is built on the application context but
                                        // started from the host activity.
                                        Intent intent = new Intent(outer.getApplicationContext(),
                                                CheckInBarcodeActivity.class);
                                        // The auto interval and check-in code come from the
                                        // running session's activity, so the reopened screen
                                        // continues with the same values.
                                        intent.putExtra("auto_interval", checkIn.getAutoInterval());
                                        intent.putExtra("checkincode",
                                                checkIn.getCheckInCode());
                                        // Sets the toastErrorMessage extra to true for the barcode
                                        // screen.
                                        intent.putExtra("toastErrorMessage", true);
                                        // GroupCode is added only when a store group exists;
                                        // without one the barcode screen receives no GroupCode
                                        // extra at all.
                                        if (outer.storeGroup
                                                != null) {
                                            intent.putExtra("GroupCode",
                                                    outer.storeGroup.getCode());
                                        }
                                        // Tells CheckInBarcodeActivity it was launched from the store
                                        // info screen.
                                        intent.putExtra("IsStoreInfoCheckin", true);
                                        // Started from the host activity, so the barcode screen
                                        // opens on top of the store-info screen.
                                        outer.startActivity(intent);
                                    }
                                } else {
                                    // No map or no session for this group: the same qrcheckin and
                                    // barcheckin test as above, written as nested ifs, sets
                                    // directCheckIn before a CheckInTask runs.
                                    if (!outer.checkInMethod.equalsIgnoreCase("qrcheckin")) {
                                        int step3 = branchCounter + 1;
                                        branchSeed = step3 % 128;
                                        int parity = step3 % 2;
                                        if (!outer.checkInMethod.equalsIgnoreCase("barcheckin")) {
                                            StoreInfoActivity.directCheckIn = true;
                                        } else {
                                            StoreInfoActivity.directCheckIn = false;
                                        }
                                    } else {
                                        StoreInfoActivity.directCheckIn = false;
                                    }
                                    // Starts the check-in task once directCheckIn holds the value
                                    // chosen above.
                                    outer.new CheckInTask().execute(new Void[0]);
                                }
                            } else if (outer.openDining) {
                                StoreInfoActivity host = outer;
                                // The dialog colours come from the host so the prompt matches the
                                // screen's styling.
                                int titleColor = host.getDialogTitleColor();
                                int buttonColor = outer.getDialogButtonColor();
                                // The listener wraps this click listener so the dialog's buttons
                                // can act on the host screen.
                                CheckInSignInPromptListener dialogListener = new CheckInSignInPromptListener(this);
                                try {
                                    // args must line up position by position with the parameter
                                    // types given to getMethod: Context, two Strings, two ints, a
                                    // boolean and the listener. Filling the slots from index 6
                                    // down to 0 does not change that mapping.
                                    Object[] args = new Object[7];
                                    args[6] = dialogListener;
                                    args[5] = false;
                                    args[4] = buttonColor;
                                    args[3] = titleColor;
                                    args[2] = "You need to sign in or register to check in to a location";
                                    args[1] = "Oops!";
                                    // The host activity fills the Context slot.
                                    args[0] = host;
                                    ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
                                            '0', 0, 0) + 38761), 131 - (ViewConfiguration.getTouchSlop() >> 8),
                                            View.combineMeasuredStates(0, 0) + 20))
                                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                            String.class, int.class, int.class, boolean.class,
                                            DialogCallbacks.Listener.class).invoke(null, args);
                                } catch (Throwable e) {
                                    // Method.invoke wraps any exception thrown by the called
                                    // method in InvocationTargetException; rethrowing its cause
                                    // lets the original exception reach the outer catch, while
                                    // exceptions without a cause, such as a failed lookup, are
                                    // rethrown unchanged.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                // Signed-out user outside open dining: a plain alert with an OK
                                // button, handled by DialogDismissListener.
                                DialogHelper.showDialog(outer,
                                        "Oops!", "You need to sign in or register to check in to a location", "OK",
                                        DialogHelper.DialogType.ALERTTITLE,
                                        new DialogDismissListener(this));
                            }
                        } else if (actionType != 4) {
                            // Type 5 passes the item's URL to access$3800 on the host, the same
                            // call as type 4.
                            if (actionType == 5) {
                                StoreInfoActivity host = outer;
                                StoreInfoActivity.access$3800(host,
                                        ((StoreInfoActivity.ActionItem) StoreInfoActivity.getActionItems(host)
                                        .get(position)).getUrl());
                            }
                        } else {
                            // Type 4 passes the item's URL to access$3800 on the host.
                            StoreInfoActivity host = outer;
                            StoreInfoActivity.access$3800(host,
                                    ((StoreInfoActivity.ActionItem) StoreInfoActivity.getActionItems(host)
                                    .get(position)).getUrl());
                        }
                    } else if ((((StoreInfoActivity.ActionItem) StoreInfoActivity.getActionItems(outer)
                            .get(position)).getUrl().isEmpty() ? 96 : 59) != 96) {
                        // Type 2: the ternary gives 96 for an empty URL, which routes to
                        // handleMissingLink, and 59 otherwise, which opens the URL. getUrl is
                        // called and then isEmpty is called on its result, so it must not return
                        // null.
                        StoreInfoActivity host = outer;
                        StoreInfoActivity.access$3800(host,
                                ((StoreInfoActivity.ActionItem) StoreInfoActivity.getActionItems(host)
                                .get(position)).getUrl());
                    } else {
                        // An empty URL is reported by the host instead of being opened.
                        outer.handleMissingLink();
                    }
                } else {
                    // ignore repeated taps within two seconds
                    if (SystemClock.elapsedRealtime()
                            - StoreInfoActivity.getLastCheckInClickTime(outer)
                            < 2000L) {
                        // An ignored tap returns before the timestamp is updated, so repeated fast
                        // taps do not push the two-second window forward.
                        return;
                    }
                    // Stamps the accepted tap. Example: taps at 10,000 ms, 11,500 ms and 12,100 ms
                    // of elapsed realtime: the second differs by 1,500 and is ignored, the third
                    // differs by 2,100 from the stored 10,000 and is accepted and stored.
                    outer.lastCheckInClickTime = SystemClock.elapsedRealtime();
                    // The labelled block lets a current-store tap skip the notice and go on to the
                    // sign-in checks, while any other tap that meets the condition returns after
                    // showing the notice.
                    blockCheck: {
                        // (!isCheckedIn ? 1 : 0) == 0 holds when isCheckedIn is true, so the test
                        // reads: (isCheckedIn or openDining) and checkInOpen and not
                        // checkedInHere. Example: openDining true, checkInOpen true and
                        // checkedInHere false enters; checkedInHere true skips the block entirely.
                        if (((!StoreInfoActivity.isCheckedIn(outer)
                                ? 1 : 0) == 0
                                || (outer.openDining ? 1
                                : 0) == 1) && outer.checkInOpen
                                && !outer.checkedInHere) {
                            int step = branchSeed + 113;
                            branchCounter = step % 128;
                            if (step % 2 != 0) {
                                boolean currentStore = StoreInfoActivity.isCurrentStore(outer);
                                try {
                                    int length = ((Object[]) null).length;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (currentStore) {
                                    break blockCheck;
                                }
                            } else if (StoreInfoActivity.isCurrentStore(outer)) {
                                // For the current store the notice is skipped and the tap
                                // continues to the sign-in checks below.
                                break blockCheck;
                            }
                            // Without a notice text from the host, a toast is shown; with one, the
                            // host's own notice display is used with its title.
                            if (outer.checkInNotice == null) {
                                Context applicationContext = outer.getApplicationContext();
                                StoreInfoActivity host;
                                int messageId;
                                if (outer.openDining) {
                                    host = outer;
                                    // Open-dining stores use their own message for the unavailable
                                    // check-in toast.
                                    messageId = ResourceIds.Strings.checkInUnavailableGuest;
                                } else {
                                    host = outer;
                                    // All other stores use the general unavailable check-in
                                    // message.
                                    messageId = ResourceIds.Strings.checkInUnavailable;
                                }
                                // The message is read from the host's resources, so it follows the
                                // device locale.
                                String string = host.getString(messageId);
                                // A string starting with the four-character prefix is stored
                                // encoded: the prefix is dropped, the rest is decoded and
                                // interned, and the result is shown; any other string is shown as
                                // is. The duration value 1 is Toast.LENGTH_LONG.
                                Toast.makeText(applicationContext,
                                        string.startsWith("'(+,") ? decode(string.substring(4)).intern() : string, 1)
                                        .show();
                            } else {
                                StoreInfoActivity host = outer;
                                // The host receives both the stored title and notice text and
                                // shows them through access$3500.
                                StoreInfoActivity.access$3500(host, host.checkInNoticeTitle,
                                        outer.checkInNotice);
                            }
                            // Returning here ensures no check-in step runs after the notice is
                            // shown.
                            return;
                        }
                    }
                    // (signedIn ? 0 : 1) != 1 is true exactly when signedIn is true; signed-out
                    // taps go to the guest checks in the final else.
                    if ((outer.signedIn ? 0 : 1) != 1) {
                        // Signed-in user on an open-dining store: check-in availability decides
                        // between a check-in launch and onBackPressed.
                        if (outer.openDining) {
                            // A check-in already recorded at this store leads to the Context call
                            // and onLoginRequested in the matching else.
                            if (!outer.checkedInHere) {
                                // Breaking out of this block, or skipping its if because
                                // canCheckInNow is false, ends at onBackPressed; each successful
                                // path inside returns before that.
                                canCheckIn: {
                                    // The ternary gives 4 when canCheckInNow is true and 3
                                    // otherwise, so the block body runs only when the host reports
                                    // that check-in is possible now.
                                    if ((outer.canCheckInNow() ? 4 : 3)
                                            != 3) {
                                        // Advances the shared counter, whose parity picks one of
                                        // the two arms below.
                                        int step = branchCounter + 1;
                                        branchSeed = step % 128;
                                        if (step % 2 == 0) {
                                            boolean ready;
                                            try {
                                                ready = (Boolean) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarSize()
                                                        >> 8) + 38760), 130 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                        TextUtils.getOffsetBefore("", 0) + 20))
                                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", null)
                                                        .invoke(null, null);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            try {
                                                int length = ((Object[]) null).length;
                                            } catch (Throwable e) {
                                                throw e;
                                            }
                                            if (!ready) {
                                                break canCheckIn;
                                            }
                                        } else {
                                            boolean ready;
                                            try {
                                                // ready is the Boolean returned by a static
                                                // no-argument method found by reflection and is
                                                // unboxed here, so a null result would throw
                                                // NullPointerException.
                                                ready = (Boolean) ((Class) ClassResolver.resolve((char) (Color.red(0)
                                                        + 38760), 131 - View.getDefaultSize(0, 0),
                                                        20 - Drawable.resolveOpacity(0, 0)))
                                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", null)
                                                        .invoke(null, null);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            // Not ready: the block is left and the tap ends at
                                            // onBackPressed.
                                            if (!ready) {
                                                break canCheckIn;
                                            }
                                        }
                                        // Runs a static no-argument method by reflection before
                                        // the read field below is checked.
                                        try {
                                            char key = (char) KeyEvent.getDeadChar(0, 0);
                                            int offset = TextUtils.indexOf("", '0') + 19;
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            ((Class) ClassResolver.resolve(key,
                                                    offset,
                                                    (packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1) + 15))
                                                    .getMethod("IconCompatParcelizer", null).invoke(null, null);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // Class.getField finds only public fields; this reads the
                                        // static boolean field read of the resolved class. false
                                        // leads to mode OlO and CheckInLauncher; true falls
                                        // through to the checkInFlowEnabled resource check.
                                        if (!((Class) ClassResolver.resolve((char) Gravity.getAbsoluteGravity(0,
                                                0), TextUtils.indexOf("", "", 0, 0) + 18,
                                                15 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getField("read")
                                                .getBoolean(null)) {
                                            // Another static no-argument call made just before the
                                            // mode is written.
                                            try {
                                                ((Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollBarFadeDuration()
                                                        >> 16),
                                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18,
                                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15))
                                                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            // OlO is the mode written for this path, before the
                                            // launcher starts.
                                            CheckInModes.Mode mode = CheckInModes.Mode.OlO;
                                            try {
                                                // The mode is passed as the single argument of the
                                                // static write method, matching the
                                                // CheckInModes.Mode parameter type given to
                                                // getMethod.
                                                Object[] args = {mode};
                                                ((Class) ClassResolver.resolve((char) ExpandableListView.getPackedPositionGroup(0L),
                                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18,
                                                        15 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                                        .getMethod("write", CheckInModes.Mode.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            StoreInfoActivity host = outer;
                                            // Starts the check-in with the host's store group and
                                            // selected store id and name; the final argument is
                                            // false on this path.
                                            CheckInLauncher.start(host, host.storeGroup,
                                                    StoreInfoActivity.getSelectedStore(outer),
                                                    StoreInfoActivity.getSelectedStoreName(outer),
                                                    false);
                                            // Returning here keeps the tap from reaching
                                            // onBackPressed at the end of the block.
                                            return;
                                        }
                                        // checkInFlowEnabled false leads to mode MM and
                                        // CheckInLauncher; true leads to mode OPENDINING and the
                                        // queue or check-in screen.
                                        if ((outer.getResources()
                                                .getBoolean(ResourceIds.Bools.checkInFlowEnabled) ? 0 : 1) != 0) {
                                            try {
                                                ((Class) ClassResolver.resolve((char) Color.blue(0),
                                                        18 - Color.alpha(0), TextUtils.getCapsMode("", 0, 0) + 15))
                                                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            // MM is the mode written for this path before
                                            // CheckInLauncher starts.
                                            CheckInModes.Mode mode = CheckInModes.Mode.MM;
                                            try {
                                                Object[] args = {mode};
                                                ((Class) ClassResolver.resolve((char) KeyEvent.normalizeMetaState(0),
                                                        18 - (ViewConfiguration.getEdgeSlop() >> 16),
                                                        15 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                                        .getMethod("write", CheckInModes.Mode.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            // Same launcher call as the OlO path above, but after
                                            // mode MM was written.
                                            StoreInfoActivity host = outer;
                                            CheckInLauncher.start(host, host.storeGroup,
                                                    StoreInfoActivity.getSelectedStore(outer),
                                                    StoreInfoActivity.getSelectedStoreName(outer),
                                                    false);
                                            return;
                                        }
                                        // Flow enabled: a static no-argument call runs first, then
                                        // mode OPENDINING is written.
                                        try {
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            char key = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                            int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 19;
                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            ((Class) ClassResolver.resolve(key,
                                                    offset,
                                                    15 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                                    .getMethod("IconCompatParcelizer", null).invoke(null, null);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // OPENDINING is written before the host opens its own
                                        // queue or check-in screen.
                                        CheckInModes.Mode mode = CheckInModes.Mode.OPENDINING;
                                        try {
                                            Object[] args = {mode};
                                            char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                            int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18;
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            ((Class) ClassResolver.resolve(key,
                                                    offset, 16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                                    .getMethod("write", CheckInModes.Mode.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // The useQueueScreen resource decides which of the host's
                                        // screens opens next.
                                        if (outer.getResources()
                                                .getBoolean(ResourceIds.Bools.useQueueScreen)) {
                                            outer.openQueueScreen();
                                            return;
                                        }
                                        // Without the queue resource the host's check-in screen
                                        // opens.
                                        outer.openCheckInScreen();
                                        return;
                                    }
                                }
                                // Reached when check-in is not possible now or the ready check
                                // fails; the host handles it as a back press.
                                outer.onBackPressed();
                            } else {
                                // Already checked in here: a static method taking the host as
                                // Context runs by reflection, then the host's login handling
                                // follows.
                                StoreInfoActivity host = outer;
                                try {
                                    Object[] args = {host};
                                    ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
                                            "") + 38760), ExpandableListView.getPackedPositionGroup(0L) + 131,
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20))
                                            .getMethod("IconCompatParcelizer", Context.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // onLoginRequested follows the reflective call on every path where
                                // both appear.
                                outer.onLoginRequested();
                            }
                        } else if (outer.getResources()
                                .getBoolean(ResourceIds.Bools.checkInFlowEnabled)) {
                            // Signed in, not open dining and the check-in flow enabled: the
                            // current store leads to the Context call and onLoginRequested.
                            if (StoreInfoActivity.isCurrentStore(outer)) {
                                StoreInfoActivity host = outer;
                                try {
                                    Object[] args = {host};
                                    ((Class) ClassResolver.resolve((char) (38760
                                            - TextUtils.getOffsetAfter("", 0)),
                                            131 - (ViewConfiguration.getEdgeSlop() >> 16), Color.red(0) + 20))
                                            .getMethod("IconCompatParcelizer", Context.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                outer.onLoginRequested();
                            } else if (!outer.checkedInHere) {
                                // Not the current store and not checked in here: a static
                                // no-argument call, then mode OPENDINING, then the queue or
                                // check-in screen.
                                try {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    ((Class) ClassResolver.resolve((char) (1
                                            - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)),
                                            17 - ImageFormat.getBitsPerPixel(0), 14 - MotionEvent.axisFromString("")))
                                            .getMethod("IconCompatParcelizer", null).invoke(null, null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Mode OPENDINING is written here too, although this branch is
                                // reached only when openDining is false.
                                CheckInModes.Mode mode = CheckInModes.Mode.OPENDINING;
                                try {
                                    Object[] args = {mode};
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    float length = PointF.length(0.0F, 0.0F);
                                    double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    ((Class) ClassResolver.resolve((char) (convertQuartSecToDecDegrees
                                            > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 18,
                                            (convertQuartSecToDecDegrees1 > 0.0 ? 1
                                            : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1) + 15))
                                            .getMethod("write", CheckInModes.Mode.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // The useQueueScreen resource picks between openQueueScreen and
                                // openCheckInScreen, as in the open-dining path above.
                                if (outer.getResources()
                                        .getBoolean(ResourceIds.Bools.useQueueScreen)) {
                                    int step = branchSeed + 71;
                                    branchCounter = step % 128;
                                    if (step % 2 != 0) {
                                        outer.openQueueScreen();
                                        try {
                                            int quotient = 72 / 0;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                    } else {
                                        outer.openQueueScreen();
                                    }
                                } else {
                                    // Without the queue resource the host's check-in screen opens.
                                    outer.openCheckInScreen();
                                }
                            } else {
                                // Not the current store but already checked in here: the same
                                // Context call and onLoginRequested as for the current store.
                                StoreInfoActivity host = outer;
                                try {
                                    Object[] args = {host};
                                    char key = (char) (Color.argb(0, 0, 0, 0) + 38760);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    ((Class) ClassResolver.resolve(key,
                                            132 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            20 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                            .getMethod("IconCompatParcelizer", Context.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // The host's login handling runs after the reflective call.
                                outer.onLoginRequested();
                            }
                        } else {
                            // Check-in flow disabled for a signed-in user on a normal store: the
                            // item's URL is opened instead.
                            StoreInfoActivity host = outer;
                            StoreInfoActivity.access$3800(host,
                                    ((StoreInfoActivity.ActionItem) StoreInfoActivity.getActionItems(host)
                                    .get(position)).getUrl());
                        }
                    } else {
                        // Signed-out user: a static method taking the host and a key string
                        // returns whether the user counts as an open-dining guest.
                        StoreInfoActivity host = outer;
                        boolean openDiningGuest;
                        try {
                            Object[] args = new Object[2];
                            // The key string is passed as the second argument, matching the String
                            // parameter type given to getMethod.
                            args[1] = "isODGuest";
                            args[0] = host;
                            // The Boolean result is unboxed, so a null return would throw
                            // NullPointerException.
                            openDiningGuest = (Boolean) ((Class) ClassResolver.resolve((char) (15617
                                    - KeyEvent.normalizeMetaState(0)), (ViewConfiguration.getEdgeSlop() >> 16) + 151,
                                    (ViewConfiguration.getTapTimeout() >> 16) + 24))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Open-dining guest: the check-in flow resource decides between the guest
                        // check-in paths and opening the item's URL.
                        if (openDiningGuest) {
                            // Flow enabled: the store and check-in state below pick the next step.
                            if (outer.getResources()
                                    .getBoolean(ResourceIds.Bools.checkInFlowEnabled)) {
                                // Advances the shared counter; the parity value computed from it
                                // is not used in this branch.
                                int step = branchCounter + 57;
                                branchSeed = step % 128;
                                int parity = step % 2;
                                // Only when the selected store is not the current one and no
                                // check-in is recorded here; otherwise a Context call, a read call
                                // and onLoginRequested follow.
                                if (!StoreInfoActivity.isCurrentStore(outer)
                                        && !outer.checkedInHere) {
                                    // Advances the other counter, whose parity picks one of the
                                    // two arms inside the block.
                                    int step3 = branchSeed + 5;
                                    branchCounter = step3 % 128;
                                    // checkInFlowEnabled is read a second time: true writes mode
                                    // OPENDINING and opens the queue or check-in screen, false
                                    // breaks out to the MM launcher path below. Since the first
                                    // read was true, the MM path runs only if this second read
                                    // returns false.
                                    openDiningFlow: {
                                        if ((step3 % 2 != 0 ? 14 : 61) != 14) {
                                            // Flow disabled on the second read: the block is left
                                            // and the tap goes to mode MM and CheckInLauncher.
                                            if (!outer.getResources()
                                                    .getBoolean(ResourceIds.Bools.checkInFlowEnabled)) {
                                                break openDiningFlow;
                                            }
                                        } else {
                                            boolean flowEnabled = outer.getResources()
                                                    .getBoolean(ResourceIds.Bools.checkInFlowEnabled);
                                            try {
                                                int length = ((Object[]) null).length;
                                            } catch (Throwable e) {
                                                throw e;
                                            }
                                            if (!flowEnabled) {
                                                break openDiningFlow;
                                            }
                                        }
                                        // A static no-argument call runs first, then mode
                                        // OPENDINING is written.
                                        try {
                                            char key = (char) TextUtils.indexOf("", "");
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            ((Class) ClassResolver.resolve(key,
                                                    19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                    14 - ImageFormat.getBitsPerPixel(0)))
                                                    .getMethod("IconCompatParcelizer", null).invoke(null, null);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // OPENDINING is written before the host opens its queue or
                                        // check-in screen.
                                        CheckInModes.Mode mode = CheckInModes.Mode.OPENDINING;
                                        try {
                                            Object[] args = {mode};
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            ((Class) ClassResolver.resolve((char) (packedPositionForGroup
                                                    < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                                    18 - Color.alpha(0),
                                                    15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                                    .getMethod("write", CheckInModes.Mode.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // useQueueScreen picks the screen, and both choices return
                                        // so the MM path below is not reached.
                                        if (outer.getResources()
                                                .getBoolean(ResourceIds.Bools.useQueueScreen)) {
                                            outer.openQueueScreen();
                                            return;
                                        }
                                        // Without the queue resource the host's check-in screen
                                        // opens.
                                        outer.openCheckInScreen();
                                        return;
                                    }
                                    // Reached only by breaking out of openDiningFlow: a static
                                    // no-argument call, then mode MM, then CheckInLauncher.
                                    try {
                                        char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                        int offset = 18 - (ViewConfiguration.getTouchSlop() >> 8);
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        ((Class) ClassResolver.resolve(key, offset,
                                                16 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                                .getMethod("IconCompatParcelizer", null).invoke(null, null);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // MM is written before the launcher starts for the guest.
                                    CheckInModes.Mode mode = CheckInModes.Mode.MM;
                                    try {
                                        Object[] args = {mode};
                                        ((Class) ClassResolver.resolve((char) TextUtils.indexOf("",
                                                "", 0, 0), 18 - (ViewConfiguration.getEdgeSlop() >> 16),
                                                15 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                                .getMethod("write", CheckInModes.Mode.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // Starts the check-in with the host's store group and selected
                                    // store id and name, with false as the final argument.
                                    StoreInfoActivity target = outer;
                                    CheckInLauncher.start(target, target.storeGroup,
                                            StoreInfoActivity.getSelectedStore(outer),
                                            StoreInfoActivity.getSelectedStoreName(outer),
                                            false);
                                } else {
                                    // Current store, or already checked in here: a static method
                                    // taking the host as Context runs, then a static read method,
                                    // then the host's login handling.
                                    StoreInfoActivity target = outer;
                                    try {
                                        Object[] args = {target};
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        ((Class) ClassResolver.resolve((char) ((globalActionKeyTimeout
                                                < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 38759),
                                                Color.green(0) + 131,
                                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20))
                                                .getMethod("IconCompatParcelizer", Context.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // The static method named read is called with no arguments,
                                    // and its return value is not used.
                                    try {
                                        ((Class) ClassResolver.resolve((char) (38759
                                                - TextUtils.lastIndexOf("", '0')),
                                                131 - View.resolveSizeAndState(0, 0, 0),
                                                20 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("read", null)
                                                .invoke(null, null);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // The host's login handling follows the two reflective calls.
                                    outer.onLoginRequested();
                                }
                            } else {
                                // Check-in flow disabled for an open-dining guest: the item's URL
                                // is opened instead.
                                StoreInfoActivity target = outer;
                                StoreInfoActivity.access$3800(target,
                                        ((StoreInfoActivity.ActionItem) StoreInfoActivity.getActionItems(target)
                                        .get(position)).getUrl());
                            }
                        } else {
                            // Not an open-dining guest: the same reflective method is asked with
                            // the isguest key whether the user counts as a guest.
                            StoreInfoActivity target = outer;
                            boolean guest;
                            try {
                                Object[] args = new Object[2];
                                args[1] = "isguest";
                                // The host fills the Context slot and the key fills the String
                                // slot, matching the parameter types given to getMethod.
                                args[0] = target;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                // The Boolean result is unboxed, so a null return would throw
                                // NullPointerException.
                                guest = (Boolean) ((Class) ClassResolver.resolve((char) (15616
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        ExpandableListView.getPackedPositionType(0L) + 151,
                                        24 - TextUtils.getOffsetAfter("", 0)))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Only guests continue toward check-in; everyone else gets the item's
                            // URL opened in the final else.
                            if (guest) {
                                // Guest on an open-dining store: check-in state decides between
                                // launching a check-in, onBackPressed and the login path.
                                if (outer.openDining) {
                                    // Already checked in here leads to the Context call, the read
                                    // call and onLoginRequested in the matching else.
                                    if (!outer.checkedInHere) {
                                        // If check-in is not possible now, the tap ends at
                                        // onBackPressed.
                                        if (outer.canCheckInNow()) {
                                            boolean ready;
                                            try {
                                                // ready is a Boolean from a static no-argument
                                                // method found by reflection; false also ends at
                                                // onBackPressed.
                                                ready = (Boolean) ((Class) ClassResolver.resolve((char) (View.resolveSizeAndState(0,
                                                        0, 0) + 38760),
                                                        131 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                        20 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", null)
                                                        .invoke(null, null);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            // Ready: a static no-argument call runs, then the
                                            // public static field read decides between modes OlO
                                            // and MM.
                                            if (ready) {
                                                try {
                                                    ((Class) ClassResolver.resolve((char) (android.os.Process.myPid()
                                                            >> 22), View.combineMeasuredStates(0, 0) + 18,
                                                            15 - Drawable.resolveOpacity(0, 0)))
                                                            .getMethod("IconCompatParcelizer", null).invoke(null, null);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                // read false leads to mode OlO and CheckInLauncher;
                                                // read true leads to mode MM and CheckInLauncher.
                                                if (!((Class) ClassResolver.resolve((char) TextUtils.indexOf("",
                                                        "", 0), (ViewConfiguration.getLongPressTimeout() >> 16) + 18,
                                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15))
                                                        .getField("read").getBoolean(null)) {
                                                    // Advances the shared counter, whose parity picks
                                                    // which of the two OlO launches below runs.
                                                    int step = branchCounter + 57;
                                                    branchSeed = step % 128;
                                                    if (step % 2 == 0) {
                                                        try {
                                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                            ((Class) ClassResolver.resolve((char) ((elapsedRealtimeNanos
                                                                    < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                                                    18 - (ViewConfiguration.getMinimumFlingVelocity()
                                                                    >> 16),
                                                                    (ViewConfiguration.getScrollDefaultDelay() >> 16)
                                                                    + 15)).getMethod("IconCompatParcelizer", null)
                                                                    .invoke(null, null);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        // OlO is written before this launch, as in the
                                                        // signed-in open-dining path.
                                                        CheckInModes.Mode mode = CheckInModes.Mode.OlO;
                                                        try {
                                                            Object[] args = {mode};
                                                            char key = (char) ExpandableListView.getPackedPositionGroup(0L);
                                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                            ((Class) ClassResolver.resolve(key,
                                                                    18 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                                                    TextUtils.lastIndexOf("", '0') + 16))
                                                                    .getMethod("write", CheckInModes.Mode.class)
                                                                    .invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        StoreInfoActivity screen = outer;
                                                        // Starts the check-in with the host's store group
                                                        // and selected store id and name; the final argument
                                                        // is true on this path.
                                                        CheckInLauncher.start(screen, screen.storeGroup,
                                                                StoreInfoActivity.getSelectedStore(outer),
                                                                StoreInfoActivity.getSelectedStoreName(outer),
                                                                true);
                                                        // Returning here skips the second OlO launch below.
                                                        return;
                                                    }
                                                    // The other parity: a static no-argument call, then
                                                    // mode OlO, then a launch with false as the final
                                                    // argument.
                                                    try {
                                                        ((Class) ClassResolver.resolve((char) Color.argb(0,
                                                                0, 0, 0),
                                                                18
                                                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                                (ViewConfiguration.getPressedStateDuration() >> 16) + 15))
                                                                .getMethod("IconCompatParcelizer", null)
                                                                .invoke(null, null);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    // OlO is written before this launch.
                                                    CheckInModes.Mode mode = CheckInModes.Mode.OlO;
                                                    try {
                                                        Object[] args = {mode};
                                                        ((Class) ClassResolver.resolve((char) View.MeasureSpec.getSize(0),
                                                                18 - (android.os.Process.myTid() >> 22),
                                                                KeyEvent.getDeadChar(0, 0) + 15))
                                                                .getMethod("write", CheckInModes.Mode.class)
                                                                .invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    StoreInfoActivity screen = outer;
                                                    // Starts the check-in with the host's store group
                                                    // and selected store id and name, with false as the
                                                    // final argument.
                                                    CheckInLauncher.start(screen, screen.storeGroup,
                                                            StoreInfoActivity.getSelectedStore(outer),
                                                            StoreInfoActivity.getSelectedStoreName(outer),
                                                            false);
                                                    return;
                                                }
                                                // read true: a static no-argument call, then mode
                                                // MM, then CheckInLauncher.
                                                try {
                                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                    float maxVolume = AudioTrack.getMaxVolume();
                                                    ((Class) ClassResolver.resolve((char) (1
                                                            - (elapsedRealtimeNanos < 0L ? -1
                                                            : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                                            19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                            15 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                                            .getMethod("IconCompatParcelizer", null).invoke(null, null);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                // MM is written before this launch.
                                                CheckInModes.Mode mode = CheckInModes.Mode.MM;
                                                try {
                                                    Object[] args = {mode};
                                                    char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                            0);
                                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                                    ((Class) ClassResolver.resolve(key,
                                                            17 - (packedPositionForChild < 0L ? -1
                                                            : packedPositionForChild == 0L ? 0 : 1),
                                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                                            + 14)).getMethod("write", CheckInModes.Mode.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                StoreInfoActivity screen = outer;
                                                // Same launcher call with false as the final
                                                // argument, after mode MM was written.
                                                CheckInLauncher.start(screen, screen.storeGroup,
                                                        StoreInfoActivity.getSelectedStore(outer),
                                                        StoreInfoActivity.getSelectedStoreName(outer),
                                                        false);
                                                return;
                                            }
                                        }
                                        // Reached when check-in is not possible now or ready is
                                        // false; the host handles it as a back press.
                                        outer.onBackPressed();
                                    } else {
                                        // Guest already checked in here: a static method taking
                                        // the host as Context, then the static read method, then
                                        // the host's login handling.
                                        StoreInfoActivity screen = outer;
                                        try {
                                            Object[] args = {screen};
                                            ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getPressedStateDuration()
                                                    >> 16) + 38760), View.combineMeasuredStates(0, 0) + 131,
                                                    20 - TextUtils.getTrimmedLength("")))
                                                    .getMethod("IconCompatParcelizer", Context.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        try {
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            ((Class) ClassResolver.resolve((char) (38761
                                                    - (globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1)),
                                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 131,
                                                    20 - View.getDefaultSize(0, 0))).getMethod("read", null)
                                                    .invoke(null, null);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // The host's login handling follows the two reflective
                                        // calls.
                                        outer.onLoginRequested();
                                    }
                                } else {
                                    // Guest on a store that is not open dining: the item's URL is
                                    // opened.
                                    StoreInfoActivity screen = outer;
                                    StoreInfoActivity.access$3800(screen,
                                            ((StoreInfoActivity.ActionItem) StoreInfoActivity.getActionItems(screen)
                                            .get(position)).getUrl());
                                }
                            } else {
                                // Not a guest of either kind: the item's URL is opened.
                                StoreInfoActivity screen = outer;
                                StoreInfoActivity.access$3800(screen,
                                        ((StoreInfoActivity.ActionItem) StoreInfoActivity.getActionItems(screen)
                                        .get(position)).getUrl());
                            }
                        }
                    }
                }
            } else {
                // Type 0 shows the host's store details and nothing else.
                StoreInfoActivity.showStoreDetails(outer);
            }
        } catch (Throwable undeclared) {
            // onItemClick cannot declare checked exceptions, so every Throwable, including those
            // from reflective lookups and rethrown causes, leaves through sneakyThrow unwrapped
            // and unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    // Reverses the Base64-decoded bytes and XORs them with the string key
    private String decode(String encoded) {
        // Flag 0 is Base64.DEFAULT; input that is not valid Base64 makes Base64.decode throw
        // IllegalArgumentException, and an empty input gives an empty result and so an empty
        // string.
        byte[] data = Base64.decode(encoded, 0);
        // The output has the same length as the decoded bytes, since each byte maps to exactly one
        // byte.
        byte[] decoded = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // Byte i of the output is the byte at data.length - i - 1 XOR the key. Example:
            // decoded bytes 0x41, 0x42 with key 18 (0x12) become 0x42 ^ 0x12 = 0x50 and 0x41 ^
            // 0x12 = 0x53, giving "PS".
            decoded[i] = (byte) (data[data.length - i - 1] ^ stringKey);
        }
        // The result bytes are read as UTF-8, so a multi-byte character must survive the reversal
        // and XOR as a valid sequence to come out intact.
        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * Generic erasure makes the cast to T unchecked at runtime, so any Throwable, checked or not,
     * is thrown without being declared or wrapped; the RuntimeException return type only lets
     * callers write throw sneakyThrow(e) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The method never returns normally; the argument itself is thrown, keeping its original
        // type and stack trace.
        throw (T) thrown;
    }
}
