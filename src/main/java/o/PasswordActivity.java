/*
 * Runs the change-password screen: a first tab collects and confirms a new password, and a second
 * tab turns fingerprint sign-in on or off for the current card. Before the layout is built,
 * attachBaseContext and onCreate run integrity checks whose results are cached for a short time,
 * and they raise an exception when a result's expected and actual values differ.
 * EnrollmentConfigTask then loads the enrollment config, whose PasswordComplexity feeds the shared
 * TextWatcher that gates the submit button, and EditAccountTask sends the confirmed password.
 * ApiService calls go through an instance held in the static field setHideOnContentScrollEnabled
 * of a class returned by ClassResolver.resolve. Many helpers are reached by reflection, and each
 * InvocationTargetException is unwrapped so the target's own exception surfaces.
 */
package o;

import app.ServerException;
import app.ApiService;
import app.FingerprintAuthentication;
import app.EnrollmentConfig;
import app.EnrollmentConfigEntry;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import common.ClassResolver;
import app.BaseActivity;
import shared.DialogButtonListener;
import common.CheckResult;
import common.CheckSeed;
import common.ConfigCheckResult;
import common.InstallerCheck;
import common.InstallerCheckResult;
import common.IntegrityChecks;
import common.TamperReport;
import common.TamperType;

/**
 * Acts as the click listener for the tabs, the submit button, the checkbox and the fingerprint row
 * (see onClick). It is also the callback that showFingerprintDialog hands to each
 * FingerprintDialogFragment, so onAuthenticated and onAuthenticationFailed arrive here.
 */
public class PasswordActivity extends BaseActivity implements View.OnClickListener,
        FingerprintDialogFragment.Callback {
    /**
     * Static, so the anonymous listeners and dialog callbacks can reach it as
     * PasswordActivity.fingerprintCheckBox. initViews assigns it, and a later instance's initViews
     * replaces the one reference that all instances share.
     */
    public static CheckBox fingerprintCheckBox;
    /**
     * Bookkeeping counters: each update stores (other counter + constant) % 128, so after the
     * first update the value lies in 0..127. In onResume and in some label refreshes, the parity
     * of the sum picks one of two branches. For example, with branchCounter at 0, onResume
     * computes 95, sets branchSeed to 95 and, since 95 is odd, takes the else-if branch.
     */
    private static int branchCounter;
    private static int branchSeed = 1;
    /**
     * XOR key for decodeString. initXorKey sets it to 18 in the static initializer, which runs
     * before any instance exists, so the key is in place before the first label is decoded.
     */
    private static byte xorKey;
    /**
     * Delta table read by decodeName: each name character after the first is the previous one plus
     * a table byte plus 2, starting at an index derived from NAME_TABLE[5]. Editing any byte here
     * changes the class and method names that onCreate and attachBaseContext pass to Class.forName
     * and getMethod.
     */
    public static final byte[] NAME_TABLE = {118, -92, -19, -10, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13,
            -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int NAME_TABLE_MARKER;
    /**
     * Delta table for decodeLoaderName. The callers derive the start values from LOADER_TABLE[8]
     * and LOADER_TABLE[17], and the decoded names are used only where getBaseContext returns null,
     * to fetch a Context through a reflective static call.
     */
    public static final byte[] LOADER_TABLE;
    public static final int LOADER_TABLE_MARKER;
    /**
     * String copy of the confirm-eye ImageView tag. The confirm eye click handler compares it with
     * "eyeclosed" to decide whether to reveal or mask the confirm field, and re-reads it after
     * each tag change.
     */
    String confirmEyeState;
    InputStream regularFontStream;
    ImageView newPasswordEye;
    /**
     * Set in onCreate only when fingerprint is supported, not blocked and the API level is 23 or
     * higher. startFingerprintEnrollment returns without showing anything when it is null or
     * reports no secure lock screen.
     */
    KeyguardManager keyguardManager;
    ImageView confirmPasswordEye;
    LinearLayout confirmPasswordRules;
    /**
     * Refreshed from Settings.Secure "android_id" right before each add or update of the
     * fingerprint registration, and sent with the refresh token.
     */
    String androidId;
    /**
     * Null unless onCreate fetched it, under the same conditions as keyguardManager.
     * isFingerprintReady, isFingerprintHardwareAvailable, startFingerprintEnrollment and
     * updateFingerprintRegistration all treat null as no fingerprint hardware.
     */
    FingerprintManager fingerprintManager;
    TextView mismatchError;
    /**
     * String copy of the new-password eye tag, starting from the tag set in the layout. The
     * new-eye click handler switches on whether it equals "eyeclosed".
     */
    String newEyeState;
    InputStream boldFontStream;
    Cipher cipher;
    private TextView fingerprintLabel;
    private Typeface regularTypeface;
    private TextView newPasswordError;
    private TextView firstTabText;
    private LinearLayout secondTab;
    /**
     * Maximum password length from the password entry of the enrollment config. A value above 0
     * becomes a LengthFilter on both fields; 0 or less falls back to a limit of 60 characters.
     */
    private int maxPasswordLength;
    private ImageView firstTabIcon;
    private LinearLayout firstTab;
    LinearLayout newPasswordRules;
    private Typeface boldTypeface;
    /**
     * Layout unit equal to 0.89% of screen height, set in initViews. Vertical margins, paddings
     * and the square tab size are multiples of it.
     */
    private int unitHeight;
    private TextView submitButton;
    private RelativeLayout passwordSection;
    private EditText confirmPasswordField;
    private ImageView secondTabIcon;
    private RelativeLayout confirmPasswordContainer;
    private TextView descriptionText;
    private TextView secondTabText;
    private ProgressDialog progressDialog;
    private EditText newPasswordField;
    /**
     * Queue of tasks to start one at a time. runNextTask polls it only when currentTask is null,
     * so a queued task waits until the running one clears currentTask.
     */
    private java.util.Queue<AsyncTask<?, ?, ?>> pendingTasks;
    private TextView confirmPasswordError;
    private RelativeLayout fingerprintLayout;
    /**
     * Task currently running for this screen. onCreate stores the EnrollmentConfigTask here, and
     * that task clears it on cancel or on an error result before calling runNextTask.
     */
    private AsyncTask<?, ?, ?> currentTask;
    private RelativeLayout newPasswordContainer;
    private LinearLayout tabBar;
    /**
     * Layout unit equal to 1.53% of screen width, set in initViews. Horizontal margins, paddings
     * and icon widths are multiples of it.
     */
    private int unitWidth;
    private EnrollmentConfig enrollmentConfig = null;
    /**
     * Password rules from the enrollment config. While this is null the password watcher returns
     * at once, so neither validity flag changes and the submit button is left untouched until the
     * config has loaded.
     */
    PasswordComplexity passwordComplexity = null;
    /**
     * Last fingerprint dialog stored by showFingerprintDialog. It is checked so that a
     * still-showing dialog is dismissed before a new one is shown.
     */
    FingerprintDialogFragment fingerprintDialog = null;
    /**
     * Validity of each field as last reported by the rule check in the watcher. The watcher
     * enables the submit button only when both flags are true and the trimmed texts match.
     */
    boolean newPasswordValid = false;
    boolean confirmPasswordValid = false;
    /**
     * One watcher shared by both password fields. It tells them apart by comparing the Editable it
     * receives with each field's own Editable.
     */
    TextWatcher passwordWatcher;
    /**
     * Fingerprint gates. onResume does its fingerprint work only when fingerprintSupported is true
     * and fingerprintBlocked is false. onCreate and initViews need both conditions plus API 23 to
     * fetch the managers and to decide second-tab visibility.
     */
    boolean fingerprintSupported;
    boolean fingerprintBlocked;
    /**
     * When both customLoaderEnabled and customLoaderAvailable are true, both tasks show and
     * dismiss customLoader instead of a ProgressDialog.
     */
    boolean customLoaderEnabled;
    boolean customLoaderAvailable;
    Dialog customLoader;

    static {
        // NAME_TABLE is already assigned by its field initializer when this block runs. initXorKey
        // is called here so that xorKey holds its value before any decodeString call.
        NAME_TABLE_MARKER = 158;
        initXorKey();
        LOADER_TABLE = new byte[]{32, 99, 11, -39, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41,
                -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1,
                -5, -26, 4, -13, -6};
        LOADER_TABLE_MARKER = 212;
    }

    /**
     * Builds the password watcher in the constructor so that it captures this activity. The
     * watcher reads views that initViews assigns, and initViews attaches it to the fields only
     * after those views are found.
     */
    public PasswordActivity() {
        PasswordActivity activity = this;
        passwordWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit of either field. For the edited field it builds a rule
                // map, renders the rules and stores whether the text passes them. It then compares
                // both trimmed texts to set the submit button and the mismatch message.
                try {
                    // Nothing is checked until EnrollmentConfigTask has set passwordComplexity.
                    if (activity.passwordComplexity != null) {
                        new HashMap<>();
                        // Reference comparison: the Editable passed in is the edited field's own
                        // buffer, so == tells which field changed.
                        if (editable == activity.newPasswordField.getEditableText()) {
                            String s = editable.toString();
                            PasswordComplexity complexity = activity.passwordComplexity;
                            Object rules;
                            // The resolved static write(String, PasswordComplexity) builds the
                            // rule object for this text. The next call receives it in its HashMap
                            // parameter position.
                            try {
                                Object[] os = new Object[2];
                                os[1] = complexity;
                                os[0] = s;
                                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                rules = ((Class) ClassResolver.resolve((char) ((elapsedRealtimeNanos
                                        < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15616),
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 150,
                                        (ViewConfiguration.getTapTimeout() >> 16) + 24))
                                        .getMethod("write", String.class, PasswordComplexity.class).invoke(null, os);
                            } catch (Throwable e) {
                                // Method.invoke wraps anything the target throws in
                                // InvocationTargetException. Rethrowing getCause() surfaces the
                                // target's own exception, and a failure with no cause is rethrown
                                // as it is. Every reflective call in this class uses this pattern.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int screenWidth = activity.screenWidth;
                            int screenHeight = activity.screenHeight;
                            LinearLayout rulesLayout = activity.newPasswordRules;
                            String s1 = editable.toString();
                            PasswordComplexity complexity1 = activity.passwordComplexity;
                            boolean booleanValue;
                            // The resolved IconCompatParcelizer returns a Boolean for whether the
                            // text passes. Arguments are packed in its parameter order: activity,
                            // screen width, screen height, this field's rule layout, the rule map,
                            // the text and the rules.
                            try {
                                Object[] os = new Object[7];
                                os[6] = complexity1;
                                os[5] = s1;
                                os[4] = rules;
                                os[3] = rulesLayout;
                                os[2] = screenHeight;
                                os[1] = screenWidth;
                                os[0] = activity;
                                // View.MeasureSpec.getMode(0) is 0 and
                                // convertQuartSecToDecDegrees(0) is 0.0, so these resolve
                                // arguments are the same on every call. The other resolve calls in
                                // this class are fed the same way from API calls on zero, empty or
                                // positive inputs.
                                char c = (char) (View.MeasureSpec.getMode(0) + 15617);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                booleanValue = (Boolean) ((Class) ClassResolver.resolve(c,
                                        151 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        24 - View.MeasureSpec.getMode(0)))
                                        .getMethod("IconCompatParcelizer", Activity.class, int.class, int.class,
                                        LinearLayout.class, HashMap.class, String.class, PasswordComplexity.class)
                                        .invoke(null, os);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Only the edited field's flag changes; the other flag keeps the value
                            // from its own last edit.
                            activity.newPasswordValid = booleanValue;
                        } else if (editable
                                == PasswordActivity.confirmPasswordFieldOf(activity).getEditableText()) {
                            // Same two-step check for the confirm field, rendered into
                            // confirmPasswordRules and stored in confirmPasswordValid.
                            String s = editable.toString();
                            PasswordComplexity complexity = activity.passwordComplexity;
                            Object rules;
                            try {
                                Object[] os = new Object[2];
                                os[1] = complexity;
                                os[0] = s;
                                rules = ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getTouchSlop()
                                        >> 8) + 15617), 151 - View.resolveSize(0, 0),
                                        24 - TextUtils.getTrimmedLength("")))
                                        .getMethod("write", String.class, PasswordComplexity.class).invoke(null, os);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int screenWidth = activity.screenWidth;
                            int screenHeight = activity.screenHeight;
                            LinearLayout layout = activity.confirmPasswordRules;
                            String s1 = editable.toString();
                            PasswordComplexity complexity1 = activity.passwordComplexity;
                            boolean booleanValue;
                            try {
                                Object[] os = new Object[7];
                                os[6] = complexity1;
                                os[5] = s1;
                                os[4] = rules;
                                os[3] = layout;
                                os[2] = screenHeight;
                                os[1] = screenWidth;
                                os[0] = activity;
                                booleanValue = (Boolean) ((Class) ClassResolver.resolve((char) (15617
                                        - (ViewConfiguration.getEdgeSlop() >> 16)), KeyEvent.getDeadChar(0, 0) + 151,
                                        24 - TextUtils.getOffsetAfter("", 0)))
                                        .getMethod("IconCompatParcelizer", Activity.class, int.class, int.class,
                                        LinearLayout.class, HashMap.class, String.class, PasswordComplexity.class)
                                        .invoke(null, os);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            activity.confirmPasswordValid = booleanValue;
                        }
                        // Both texts are trimmed before comparing, so surrounding spaces do not
                        // cause a mismatch: "secret1 " and "secret1" count as equal here.
                        String s = activity.newPasswordField.getText().toString().trim();
                        String s1 = PasswordActivity.confirmPasswordFieldOf(activity)
                                .getText().toString().trim();
                        // Three outcomes. Both valid and equal enables submit and clears the
                        // mismatch. Both valid but different disables submit and shows the
                        // mismatch. Otherwise submit is disabled, and the mismatch shows only when
                        // both fields hold text that differs.
                        if (activity.newPasswordValid && activity.confirmPasswordValid) {
                            if (s.equals(s1)) {
                                PasswordActivity.submitButtonOf(activity).setEnabled(true);
                                PasswordActivity.submitButtonOf(activity)
                                        .setBackgroundResource(ResourceIds.drawable.button_enabled);
                                activity.mismatchError.setVisibility(View.GONE);
                                activity.mismatchError.setText("");
                                TextView view = PasswordActivity.submitButtonOf(activity);
                                String s2 = PasswordActivity.submitButtonOf(activity).getText().toString()
                                        + activity.getResources().getString(ResourceIds.string.a11y_enabled_suffix);
                                // The button and its label joined with the a11y enabled suffix are
                                // passed to the resolved read(View, String). The disabled branches
                                // pass the disabled suffix instead.
                                try {
                                    Object[] os = new Object[2];
                                    os[1] = s2;
                                    os[0] = view;
                                    ((Class) ClassResolver.resolve((char) (Color.blue(0)
                                            + 15617), 150 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            24 - View.combineMeasuredStates(0, 0)))
                                            .getMethod("read", View.class, String.class).invoke(null, os);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                PasswordActivity.submitButtonOf(activity).setEnabled(false);
                                PasswordActivity.submitButtonOf(activity)
                                        .setBackgroundResource(ResourceIds.drawable.button_disabled);
                                // The mismatch message is shown in the error colour on this path
                                // and on the non-empty mismatch path below.
                                activity.mismatchError.setVisibility(View.VISIBLE);
                                activity.mismatchError.setText(activity.getResources()
                                        .getString(ResourceIds.string.password_mismatch));
                                activity.mismatchError.setTextColor(activity.getResources()
                                        .getColor(ResourceIds.color.error_text));
                                TextView view = PasswordActivity.submitButtonOf(activity);
                                String s2 = PasswordActivity.submitButtonOf(activity).getText().toString()
                                        + activity.getResources().getString(ResourceIds.string.a11y_disabled_suffix);
                                try {
                                    Object[] os = new Object[2];
                                    os[1] = s2;
                                    os[0] = view;
                                    char c = (char) (View.resolveSizeAndState(0, 0, 0) + 15617);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    ((Class) ClassResolver.resolve(c,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 150,
                                            android.text.AndroidCharacter.getMirror('0') - 24))
                                            .getMethod("read", View.class, String.class).invoke(null, os);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // The mismatch view and the a11y mismatch text go to the same
                                // resolved read(View, String) method.
                                TextView view1 = activity.mismatchError;
                                String string = activity.getResources()
                                        .getString(ResourceIds.string.a11y_password_mismatch);
                                try {
                                    Object[] os = new Object[2];
                                    os[1] = string;
                                    os[0] = view1;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    char c = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                            + 15616);
                                    int i = 151 - TextUtils.getTrimmedLength("");
                                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                    ((Class) ClassResolver.resolve(c, i,
                                            25 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                            .getMethod("read", View.class, String.class).invoke(null, os);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        } else {
                            // Reached when either field is not yet valid, including when one flag
                            // is still false because that field has never been edited.
                            PasswordActivity.submitButtonOf(activity).setEnabled(false);
                            PasswordActivity.submitButtonOf(activity)
                                    .setBackgroundResource(ResourceIds.drawable.button_disabled);
                            TextView view = PasswordActivity.submitButtonOf(activity);
                            String s2 = PasswordActivity.submitButtonOf(activity).getText().toString()
                                    + activity.getResources().getString(ResourceIds.string.a11y_disabled_suffix);
                            try {
                                Object[] os = new Object[2];
                                os[1] = s2;
                                os[0] = view;
                                char c = (char) (ExpandableListView.getPackedPositionGroup(0L) + 15617);
                                int i = 151 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                ((Class) ClassResolver.resolve(c, i,
                                        24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                        .getMethod("read", View.class, String.class).invoke(null, os);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The mismatch is shown only when both trimmed texts are non-empty and
                            // differ. For example, typing "abc" with the confirm field blank gives
                            // s1 length 0, so the message stays hidden until the confirm field has
                            // text.
                            if (!s.equals(s1) && s1.length() > 0 && s.length() > 0) {
                                activity.mismatchError.setVisibility(View.VISIBLE);
                                activity.mismatchError.setText(activity.getResources()
                                        .getString(ResourceIds.string.password_mismatch));
                                activity.mismatchError.setTextColor(activity.getResources()
                                        .getColor(ResourceIds.color.error_text));
                                TextView view1 = activity.mismatchError;
                                String string = activity.getResources()
                                        .getString(ResourceIds.string.a11y_password_mismatch);
                                try {
                                    Object[] os = new Object[2];
                                    os[1] = string;
                                    os[0] = view1;
                                    float minVolume = AudioTrack.getMinVolume();
                                    ((Class) ClassResolver.resolve((char) (15617
                                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                            151 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24))
                                            .getMethod("read", View.class, String.class).invoke(null, os);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                activity.mismatchError.setVisibility(View.GONE);
                                activity.mismatchError.setText("");
                            }
                        }
                    }
                } catch (Throwable thrown) {
                    // Passes any Throwable out of afterTextChanged, which declares no checked
                    // exceptions, through the unchecked cast in rethrow.
                    throw rethrow(thrown);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {}

            // Throws a checked Throwable without declaring it. T is erased, so the cast does
            // nothing at run time and the original Throwable propagates unchanged; the
            // RuntimeException return type only lets callers write throw rethrow(...).
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }

    /**
     * Static accessors that the anonymous and inner classes use to read private members of a given
     * activity.
     */
    static RelativeLayout fingerprintLayoutOf(PasswordActivity activity) {
        return activity.fingerprintLayout;
    }

    static EditText confirmPasswordFieldOf(PasswordActivity activity) {
        return activity.confirmPasswordField;
    }

    /**
     * Returns a fresh CustomerProfile through createProfile; EditAccountTask calls it in
     * onPreExecute.
     */
    static CustomerProfile createProfileFor(PasswordActivity activity) {
        return activity.createProfile();
    }

    static TextView confirmPasswordErrorOf(PasswordActivity activity) {
        return activity.confirmPasswordError;
    }

    /**
     * Called from EditAccountTask.onPostExecute after a successful change.
     */
    static void clearFormOf(PasswordActivity activity) {
        activity.clearForm();
    }

    static TextView submitButtonOf(PasswordActivity activity) {
        return activity.submitButton;
    }

    /**
     * On resume, brings the fingerprint checkbox, its background, its label and the stored flags
     * in line with the saved fingerprint registration and the current card. With fingerprint
     * unsupported, it only calls super.onResume.
     */
    @Override
    public void onResume() {
        try {
            if (fingerprintSupported) {
                int i = branchCounter + 95;
                branchSeed = i % 128;
                if (i % 2 == 0) {
                    boolean blocked = this.fingerprintBlocked;
                    try {
                        ((PasswordActivity) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (blocked) {
                        super.onResume();
                        return;
                    }
                } else if (this.fingerprintBlocked) {
                    super.onResume();
                    return;
                }
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // Saved fingerprint registration, read from the ApiService held in the static
                // field setHideOnContentScrollEnabled of the resolved class. Null means no
                // registration is saved.
                FingerprintAuthentication fingerprintAutheticate = ((ApiService) ((Class) ClassResolver.resolve((char) ((currentThreadTimeMillis
                        < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 15616),
                        151 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        Drawable.resolveOpacity(0, 0) + 24)).getField("setHideOnContentScrollEnabled").get(null))
                        .getFingerprintAutheticate(this);
                // On API 23 or later, i1 is 98 and the checkbox sync below runs. Before 23 it is
                // 29, and only the label refresh at the end runs; this matches the API 23
                // condition onCreate uses to fetch the fingerprint managers.
                int i1 = Build.VERSION.SDK_INT >= 23 ? 98 : 29;
                // i2 is 1, so the test (x != null ? 0 : i2) != 0 further down is true exactly when
                // x is null.
                int i2 = 1;
                if (i1 != 29) {
                    // Ready means hardware is present, permission is granted and a fingerprint is
                    // enrolled; see isFingerprintReady.
                    if (isFingerprintReady()) {
                        // True exactly when no registration is saved.
                        if ((fingerprintAutheticate != null ? 0 : 1) != 0) {
                            // The registration is read again here, and the checkbox decides
                            // whether to start enrollment or to reset the row to the unchecked
                            // state.
                            FingerprintAuthentication fingerprintAutheticate1 = ((ApiService) ((Class) ClassResolver.resolve((char) (15616
                                    - TextUtils.indexOf("", '0', 0)), 151 - TextUtils.getOffsetAfter("", 0),
                                    (android.os.Process.myTid() >> 22) + 24)).getField("setHideOnContentScrollEnabled")
                                    .get(null)).getFingerprintAutheticate(this);
                            if (fingerprintCheckBox.isChecked()) {
                                // (visible ? 0 : 1) != 1 holds when the fingerprint row is
                                // visible, as it is after selectTab(1).
                                if ((fingerprintLayout.getVisibility() == View.VISIBLE ? 0 : 1) != 1) {
                                    int i3;
                                    // True exactly when fingerprintAutheticate1 is null: with no
                                    // registration, enrollment starts.
                                    if ((fingerprintAutheticate1 != null ? 1 : 0) != 1) {
                                        startFingerprintEnrollment("enableFinger");
                                        i3 = branchCounter + 39;
                                        branchSeed = i3 % 128;
                                        int i4 = i3 % 2;
                                    } else {
                                        int i4 = branchCounter + 63;
                                        branchSeed = i4 % 128;
                                        int i5 = i4 % 2;
                                        // A saved registration for the current card also starts
                                        // enrollment. A registration for another card is instead
                                        // updated with the current refresh token and android_id.
                                        if (fingerprintAutheticate1.getCardNum()
                                                .equals(((ApiService) ((Class) ClassResolver.resolve((char) (15616
                                                - TextUtils.indexOf("", '0', 0)),
                                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 151,
                                                ExpandableListView.getPackedPositionChild(0L) + 25))
                                                .getField("setHideOnContentScrollEnabled").get(null)).getCardNumber())) {
                                            startFingerprintEnrollment("enableFinger");
                                            int i6 = branchSeed + 35;
                                            branchCounter = i6 % 128;
                                            int i7 = i6 % 2;
                                        } else {
                                            androidId = Settings.Secure.getString(getContentResolver(),
                                                    "android_id");
                                            char c = (char) (TextUtils.getCapsMode("", 0, 0) + 15617);
                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            ApiService manager = (ApiService) ((Class) ClassResolver.resolve(c,
                                                    (convertQuartSecToDecDegrees > 0.0 ? 1
                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 151,
                                                    KeyEvent.getDeadChar(0, 0) + 24))
                                                    .getField("setHideOnContentScrollEnabled").get(null);
                                            Context applicationContext = getApplicationContext();
                                            Serializable serializable = ((ApiService) ((Class) ClassResolver.resolve((char) (15617
                                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                                    151 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                    24 - View.getDefaultSize(0, 0)))
                                                    .getField("setHideOnContentScrollEnabled").get(null))
                                                    .getTokenInfo();
                                            // The refresh token is read from the token info object
                                            // through a reflective getRefreshToken() call on the
                                            // resolved class, with the usual unwrapping of
                                            // failures.
                                            String s;
                                            try {
                                                s = (String) ((Class) ClassResolver.resolve(14
                                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                        (char) (53254 - Drawable.resolveOpacity(0, 0)),
                                                        ViewConfiguration.getFadingEdgeLength() >> 16))
                                                        .getMethod("getRefreshToken", null).invoke(serializable, null);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            manager.updateFingerPrintAutheticate(applicationContext, s, androidId);
                                            // Label text: if the stored string starts with the
                                            // four-character marker "'(+,", the rest is decoded by
                                            // decodeString and interned, and spans from the stored
                                            // text are copied onto the decoded text when there are
                                            // any. Any other string is shown as stored. The same
                                            // steps repeat for every label below.
                                            TextView view = fingerprintLabel;
                                            int labelId = ResourceIds.string.fingerprint_label;
                                            Context context = view.getContext();
                                            String string = context.getString(labelId);
                                            CharSequence sequence = string;
                                            if (string.startsWith("'(+,")) {
                                                string = decodeString(string.substring(4)).intern();
                                                sequence = string;
                                                CharSequence text = context.getText(labelId);
                                                if (text instanceof Spanned) {
                                                    SpannableString string1 = new SpannableString(sequence);
                                                    TextUtils.copySpansFrom((SpannedString) text, 0, string.length(),
                                                            Object.class, (SpannableString) string1, 0);
                                                    sequence = string1;
                                                }
                                            }
                                            view.setText(sequence);
                                            // Passes this activity, the key "switchaccountenable"
                                            // and true to the resolved
                                            // RemoteActionCompatParcelizer(Context, String,
                                            // Boolean). The other branches pass false for the same
                                            // key.
                                            Boolean b = true;
                                            try {
                                                Object[] os = new Object[3];
                                                os[2] = b;
                                                os[1] = "switchaccountenable";
                                                os[0] = this;
                                                char c1 = (char) (ImageFormat.getBitsPerPixel(0) + 15618);
                                                float length = PointF.length(0.0F, 0.0F);
                                                ((Class) ClassResolver.resolve(c1,
                                                        151 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                                        23 - TextUtils.lastIndexOf("", '0')))
                                                        .getMethod("RemoteActionCompatParcelizer", Context.class,
                                                        String.class, Boolean.class).invoke(null, os);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            i3 = branchCounter + 43;
                                            branchSeed = i3 % 128;
                                            int i6 = i3 % 2;
                                        }
                                    }
                                }
                            } else {
                                // Checkbox unchecked: the row is reset to the unchecked background
                                // and the standard label, and false is passed for
                                // switchaccountenable.
                                fingerprintCheckBox.setChecked(false);
                                fingerprintLayout.setBackgroundResource(ResourceIds.drawable.fingerprint_unchecked_bg);
                                TextView view = fingerprintLabel;
                                int labelId = ResourceIds.string.fingerprint_label;
                                Context context = view.getContext();
                                String string = context.getString(labelId);
                                CharSequence sequence = string;
                                // Labelled block: break l1 skips the span copy when the stored
                                // text carries no spans, leaving sequence as the plain decoded
                                // string.
                                l1: {
                                    if (string.startsWith("'(+,")) {
                                        int i3 = branchCounter + 55;
                                        branchSeed = i3 % 128;
                                        CharSequence text;
                                        if (i3 % 2 == 0) {
                                            string = decodeString(string.substring(4)).intern();
                                            sequence = string;
                                            text = context.getText(labelId);
                                            boolean z = text instanceof Spanned;
                                            try {
                                                ((PasswordActivity) null).superHashCode();
                                            } catch (Throwable e) {
                                                throw e;
                                            }
                                            if (!z) {
                                                break l1;
                                            }
                                        } else {
                                            string = decodeString(string.substring(4)).intern();
                                            sequence = string;
                                            text = context.getText(labelId);
                                            if (!(text instanceof Spanned)) {
                                                break l1;
                                            }
                                        }
                                        SpannableString string1 = new SpannableString(sequence);
                                        TextUtils.copySpansFrom((SpannedString) text, 0, string.length(), Object.class,
                                                (SpannableString) string1, 0);
                                        sequence = string1;
                                    }
                                }
                                view.setText(sequence);
                                Boolean b = false;
                                try {
                                    Object[] os = new Object[3];
                                    os[2] = b;
                                    os[1] = "switchaccountenable";
                                    os[0] = this;
                                    char c = (char) (Drawable.resolveOpacity(0, 0) + 15617);
                                    int i3 = 151 - TextUtils.indexOf("", "", 0);
                                    float length = PointF.length(0.0F, 0.0F);
                                    ((Class) ClassResolver.resolve(c, i3,
                                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 24))
                                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                            Boolean.class).invoke(null, os);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        } else {
                            // A registration exists, so its card number is compared with the
                            // current card from ApiService.getCardNumber().
                            String cardNum = fingerprintAutheticate.getCardNum();
                            float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (!cardNum.equals(((ApiService) ((Class) ClassResolver.resolve((char) ((complexToFraction1
                                    > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 15617),
                                    TextUtils.indexOf("", "") + 151, 24 - Color.blue(0)))
                                    .getField("setHideOnContentScrollEnabled").get(null)).getCardNumber())) {
                                // Registration for another card: the checkbox is cleared and the
                                // label switches to the other-account text.
                                fingerprintCheckBox.setChecked(false);
                                TextView view = fingerprintLabel;
                                int otherAccountLabelId = ResourceIds.string.fingerprint_other_account_label;
                                Context context = view.getContext();
                                String string = context.getString(otherAccountLabelId);
                                CharSequence sequence = string;
                                if (string.startsWith("'(+,")) {
                                    int i3 = branchCounter + 85;
                                    branchSeed = i3 % 128;
                                    int i4 = i3 % 2;
                                    string = decodeString(string.substring(4)).intern();
                                    sequence = string;
                                    CharSequence text = context.getText(otherAccountLabelId);
                                    if (text instanceof Spanned) {
                                        SpannableString string1 = new SpannableString(sequence);
                                        TextUtils.copySpansFrom((SpannedString) text, 0, string.length(), Object.class,
                                                (SpannableString) string1, 0);
                                        sequence = string1;
                                    }
                                }
                                view.setText(sequence);
                                Boolean b = false;
                                try {
                                    Object[] os = new Object[3];
                                    os[2] = b;
                                    os[1] = "switchaccountenable";
                                    os[0] = this;
                                    char c = (char) (15617 - View.MeasureSpec.getSize(0));
                                    int i3 = TextUtils.getOffsetAfter("", 0) + 151;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    ((Class) ClassResolver.resolve(c, i3,
                                            24
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                            Boolean.class).invoke(null, os);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                fingerprintLayout.setBackgroundResource(ResourceIds.drawable.fingerprint_unchecked_bg);
                            } else {
                                // Registration for this card: the checkbox is checked and true is
                                // passed for both isFingerPrintEnable and switchaccountenable.
                                fingerprintCheckBox.setChecked(true);
                                TextView view = fingerprintLabel;
                                int labelId = ResourceIds.string.fingerprint_label;
                                Context context = view.getContext();
                                String string = context.getString(labelId);
                                CharSequence sequence = string;
                                l2: {
                                    // (starts ? 21 : 79) != 79 is true exactly when the string
                                    // starts with the marker.
                                    if ((string.startsWith("'(+,") ? 21 : 79) != 79) {
                                        int i3 = branchSeed + 57;
                                        branchCounter = i3 % 128;
                                        CharSequence text;
                                        if (i3 % 2 != 0) {
                                            string = decodeString(string.substring(4)).intern();
                                            sequence = string;
                                            text = context.getText(labelId);
                                            boolean z = text instanceof Spanned;
                                            try {
                                                ((PasswordActivity) null).superHashCode();
                                            } catch (Throwable e) {
                                                throw e;
                                            }
                                            if (!z) {
                                                break l2;
                                            }
                                        } else {
                                            string = decodeString(string.substring(4)).intern();
                                            sequence = string;
                                            text = context.getText(labelId);
                                            if (!(text instanceof Spanned)) {
                                                break l2;
                                            }
                                        }
                                        SpannableString string1 = new SpannableString(sequence);
                                        TextUtils.copySpansFrom((SpannedString) text, 0, string.length(), Object.class,
                                                (SpannableString) string1, 0);
                                        sequence = string1;
                                    }
                                }
                                view.setText(sequence);
                                fingerprintLayout.setBackgroundResource(ResourceIds.drawable.fingerprint_checked_bg);
                                Boolean b = true;
                                try {
                                    Object[] os = new Object[3];
                                    os[2] = b;
                                    os[1] = "isFingerPrintEnable";
                                    os[0] = this;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    ((Class) ClassResolver.resolve((char) ((packedPositionForGroup
                                            < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15617),
                                            Drawable.resolveOpacity(0, 0) + 151,
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 24))
                                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                            Boolean.class).invoke(null, os);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                Boolean b1 = true;
                                try {
                                    Object[] os = new Object[3];
                                    os[2] = b1;
                                    os[1] = "switchaccountenable";
                                    os[0] = this;
                                    ((Class) ClassResolver.resolve((char) (15617
                                            - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                            ImageFormat.getBitsPerPixel(0) + 152,
                                            android.os.Process.getGidForName("") + 25))
                                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                            Boolean.class).invoke(null, os);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        }
                    } else if (fingerprintAutheticate != null) {
                        // Device not ready but a registration is saved: the registration is
                        // deleted using its own getRefershToken value, and the row is reset to
                        // unchecked.
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((ApiService) ((Class) ClassResolver.resolve((char) (15618
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                152 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                23 - MotionEvent.axisFromString(""))).getField("setHideOnContentScrollEnabled")
                                .get(null)).deleteFingerprint(this, fingerprintAutheticate.getRefershToken());
                        fingerprintCheckBox.setChecked(false);
                        TextView view = fingerprintLabel;
                        int labelId = ResourceIds.string.fingerprint_label;
                        Context context = view.getContext();
                        String string = context.getString(labelId);
                        CharSequence sequence = string;
                        if (string.startsWith("'(+,")) {
                            string = decodeString(string.substring(4)).intern();
                            sequence = string;
                            CharSequence text = context.getText(labelId);
                            if (text instanceof Spanned) {
                                SpannableString string1 = new SpannableString(sequence);
                                TextUtils.copySpansFrom((SpannedString) text, 0, string.length(), Object.class,
                                        (SpannableString) string1, 0);
                                sequence = string1;
                            }
                        }
                        view.setText(sequence);
                        fingerprintLayout.setBackgroundResource(ResourceIds.drawable.fingerprint_unchecked_bg);
                        Boolean b = false;
                        try {
                            Object[] os = new Object[3];
                            os[2] = b;
                            os[1] = "switchaccountenable";
                            os[0] = this;
                            float length = PointF.length(0.0F, 0.0F);
                            ((Class) ClassResolver.resolve((char) (15617
                                    - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                    151 - (android.os.Process.myPid() >> 22), 24 - TextUtils.indexOf("", "", 0)))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                    Boolean.class).invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // Not ready and nothing saved: the row is simply reset to unchecked.
                        fingerprintCheckBox.setChecked(false);
                        fingerprintLayout.setBackgroundResource(ResourceIds.drawable.fingerprint_unchecked_bg);
                        TextView view = fingerprintLabel;
                        int labelId = ResourceIds.string.fingerprint_label;
                        Context context = view.getContext();
                        String string = context.getString(labelId);
                        CharSequence sequence = string;
                        if (string.startsWith("'(+,")) {
                            string = decodeString(string.substring(4)).intern();
                            sequence = string;
                            CharSequence text = context.getText(labelId);
                            if (text instanceof Spanned) {
                                SpannableString string1 = new SpannableString(sequence);
                                TextUtils.copySpansFrom((SpannedString) text, 0, string.length(), Object.class,
                                        (SpannableString) string1, 0);
                                sequence = string1;
                            }
                        }
                        view.setText(sequence);
                        Boolean b = false;
                        try {
                            Object[] os = new Object[3];
                            os[2] = b;
                            os[1] = "switchaccountenable";
                            os[0] = this;
                            ((Class) ClassResolver.resolve((char) (15617
                                    - ExpandableListView.getPackedPositionGroup(0L)),
                                    151 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    24 - TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                    Boolean.class).invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                // Runs on every API level once fingerprint is supported and not blocked. The label
                // is chosen from the registration as it stands after the sync above, using the
                // other-account text when the registration's card differs from the current one.
                long currentThreadTimeMillis1 = android.os.SystemClock.currentThreadTimeMillis();
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                FingerprintAuthentication fingerprintAutheticate1 = ((ApiService) ((Class) ClassResolver.resolve((char) ((currentThreadTimeMillis1
                        < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1) + 15616),
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 150,
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 24)).getField("setHideOnContentScrollEnabled")
                        .get(null)).getFingerprintAutheticate(this);
                // True exactly when no registration is saved, since i2 is 1.
                if ((fingerprintAutheticate1 != null ? 0 : i2) != 0) {
                    TextView view = fingerprintLabel;
                    int labelId = ResourceIds.string.fingerprint_label;
                    Context context = view.getContext();
                    String string = context.getString(labelId);
                    CharSequence sequence = string;
                    // (starts ? 36 : 27) != 27 is true exactly when the label carries the marker;
                    // the later (starts ? 79 : 67) != 67 test works the same way.
                    if ((string.startsWith("'(+,") ? 36 : 27) != 27) {
                        int i3 = branchCounter + 101;
                        branchSeed = i3 % 128;
                        int i4 = i3 % 2;
                        string = decodeString(string.substring(4)).intern();
                        sequence = string;
                        CharSequence text = context.getText(labelId);
                        if (text instanceof Spanned) {
                            SpannableString string1 = new SpannableString(sequence);
                            TextUtils.copySpansFrom((SpannedString) text, 0, string.length(), Object.class,
                                    (SpannableString) string1, 0);
                            sequence = string1;
                        }
                    }
                    view.setText(sequence);
                } else if (!fingerprintAutheticate1.getCardNum()
                        .equals(((ApiService) ((Class) ClassResolver.resolve((char) (15617
                        - View.MeasureSpec.getMode(0)), MotionEvent.axisFromString("") + 152,
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24))
                        .getField("setHideOnContentScrollEnabled").get(null)).getCardNumber())) {
                    TextView view = fingerprintLabel;
                    int otherAccountLabelId = ResourceIds.string.fingerprint_other_account_label;
                    Context context = view.getContext();
                    String string = context.getString(otherAccountLabelId);
                    CharSequence sequence = string;
                    if ((string.startsWith("'(+,") ? 79 : 67) != 67) {
                        string = decodeString(string.substring(4)).intern();
                        sequence = string;
                        CharSequence text = context.getText(otherAccountLabelId);
                        if (text instanceof Spanned) {
                            SpannableString string1 = new SpannableString(sequence);
                            TextUtils.copySpansFrom((SpannedString) text, 0, string.length(), Object.class,
                                    (SpannableString) string1, 0);
                            sequence = string1;
                        }
                    }
                    view.setText(sequence);
                } else {
                    TextView view = fingerprintLabel;
                    int labelId = ResourceIds.string.fingerprint_label;
                    Context context = view.getContext();
                    String string = context.getString(labelId);
                    CharSequence sequence = string;
                    if (string.startsWith("'(+,")) {
                        string = decodeString(string.substring(4)).intern();
                        sequence = string;
                        CharSequence text = context.getText(labelId);
                        if (text instanceof Spanned) {
                            SpannableString string1 = new SpannableString(sequence);
                            TextUtils.copySpansFrom((SpannedString) text, 0, string.length(), Object.class,
                                    (SpannableString) string1, 0);
                            sequence = string1;
                        }
                    }
                    view.setText(sequence);
                }
            }
            // Normal path: super.onResume runs after the fingerprint sync; the early returns call
            // it themselves.
            super.onResume();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs five cached integrity checks (installer, device, package, environment, config) before
     * super.onCreate. It then inflates the screen, restores the ApiService from the bundle and
     * prepares fingerprint services, the title and the back button. Finally it builds the views,
     * loads fonts and starts loading the enrollment config.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Integrity checks; results are cached for about two seconds.
            long l = InstallerCheck.lastCheckTime;
            // Labelled block: break l1 skips the installer check when no Context can be obtained.
            l1: {
                InstallerCheckResult installerResult;
                // A lastCheckTime of -1 means the check has never run. A result taken at
                // elapsedRealtime 10000 is reused up to 12047 (10000 + 2047) and recomputed at
                // 12048. The other checks use windows of 1958, 1977, 2029 and 2008 ms.
                if (l != -1L && l + 2047L >= android.os.SystemClock.elapsedRealtime()) {
                    installerResult = InstallerCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    // Fallback when the activity has no base context yet: a class and a
                    // no-argument static method, both named by decodeLoaderName from LOADER_TABLE,
                    // are looked up and invoked to obtain a Context.
                    if (baseContext == null) {
                        byte[] bs = LOADER_TABLE;
                        byte b = (byte) (bs[8] + 1);
                        byte b1 = (byte) bs[8];
                        Class<?> c = Class.forName(decodeLoaderName(b, b1, (byte) -b1));
                        byte[] bs1 = LOADER_TABLE;
                        baseContext = (Context) c.getMethod(decodeLoaderName((byte) -bs1[8],
                                (byte) -bs1[17], (byte) (bs1[8] + 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no Context at all, the check is skipped rather than failed.
                    if (baseContext == null) {
                        break l1;
                    }
                    int intValue;
                    // The integer argument for the check comes from a static method taking an
                    // Object, invoked with this activity. Both its class name and its method name
                    // come from decodeName.
                    try {
                        Object[] os = {this};
                        byte b = (byte) (NAME_TABLE[5] + 1);
                        byte b1 = (byte) b;
                        Class<?> c = Class.forName(decodeName(b, b1, (byte) b1));
                        byte b2 = (byte) -NAME_TABLE[5];
                        intValue = (Integer) c.getMethod(decodeName(b2, (byte) (b2 - 1), (byte) -NAME_TABLE[5]), Object.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and the time are stored in static fields, so any later run of
                    // this check within the window reuses them.
                    installerResult = InstallerCheck.run(baseContext, intValue, 4);
                    InstallerCheck.cachedResult = installerResult;
                    InstallerCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int i = installerResult.expectedValue();
                int i1 = installerResult.actualValue();
                // Mismatch: a TamperReport is built from the actual value, the expected value, the
                // INSTALLER type and both detail strings.
                if (i1 != i) {
                    List<String> list = new ArrayList<>();
                    list.add(installerResult.firstDetail());
                    list.add(installerResult.secondDetail());
                    new TamperReport(i1, i, TamperType.INSTALLER, list);
                    // Unboxing the null Integer throws NullPointerException before a toast is
                    // created, so a mismatch ends onCreate with that exception through the outer
                    // rethrow.
                    Toast.makeText(null, i1 + ((Integer) null).intValue(), 1).show();
                }
            }
            // The device check needs no Context, so unlike the others it cannot be skipped; it
            // still takes the reflectively computed integer.
            long deviceCheckTime = IntegrityChecks.deviceCheckTime;
            CheckResult deviceResult;
            if (deviceCheckTime != -1L && deviceCheckTime + 1958L >= android.os.SystemClock.elapsedRealtime()) {
                deviceResult = IntegrityChecks.deviceCheckResult;
            } else {
                int intValue;
                try {
                    Object[] os = {this};
                    byte b = (byte) (NAME_TABLE[5] + 1);
                    byte b1 = (byte) b;
                    Class<?> c = Class.forName(decodeName(b, b1, (byte) b1));
                    byte b2 = (byte) -NAME_TABLE[5];
                    intValue = (Integer) c.getMethod(decodeName(b2, (byte) (b2 - 1), (byte) -NAME_TABLE[5]), Object.class)
                            .invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                deviceResult = IntegrityChecks.runDeviceCheck(intValue);
                IntegrityChecks.deviceCheckResult = deviceResult;
                IntegrityChecks.deviceCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = deviceResult.expectedValue();
            int i = deviceResult.actualValue();
            if (i != expected) {
                List<String> list = new ArrayList<>();
                list.add(deviceResult.detail());
                new TamperReport(i, expected, TamperType.DEVICE, list);
                // (i - 1) * i is the product of two consecutive integers, so it is even and the
                // divisor is 0. For i = 3 it is 2 * 3 % 2 = 0, and the division throws
                // ArithmeticException before any toast is made.
                Toast.makeText(null, i / ((i - 1) * i % 2), 0).show();
            }
            long l1 = IntegrityChecks.packageCheckTime;
            l2: {
                CheckResult packageResult;
                if (l1 != -1L && l1 + 1977L >= android.os.SystemClock.elapsedRealtime()) {
                    packageResult = IntegrityChecks.packageCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] bs = LOADER_TABLE;
                        byte b = (byte) (bs[8] + 1);
                        byte b1 = (byte) bs[8];
                        Class<?> c = Class.forName(decodeLoaderName(b, b1, (byte) -b1));
                        byte[] bs1 = LOADER_TABLE;
                        baseContext = (Context) c.getMethod(decodeLoaderName((byte) -bs1[8],
                                (byte) -bs1[17], (byte) (bs1[8] + 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Skipped when no Context is available, as with the installer check.
                    if (baseContext == null) {
                        break l2;
                    }
                    int intValue;
                    try {
                        Object[] os = {this};
                        byte b = (byte) (NAME_TABLE[5] + 1);
                        byte b1 = (byte) b;
                        Class<?> c = Class.forName(decodeName(b, b1, (byte) b1));
                        byte b2 = (byte) -NAME_TABLE[5];
                        intValue = (Integer) c.getMethod(decodeName(b2, (byte) (b2 - 1), (byte) -NAME_TABLE[5]), Object.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The package check takes the application context and the reflectively
                    // computed integer, and its result is cached like the others.
                    packageResult = IntegrityChecks.runPackageCheck(baseContext, intValue);
                    IntegrityChecks.packageCheckResult = packageResult;
                    IntegrityChecks.packageCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected2 = packageResult.expectedValue();
                int i1 = packageResult.actualValue();
                if (i1 != expected2) {
                    new TamperReport(i1, expected2, TamperType.PACKAGE);
                    // A package mismatch throws a RuntimeException whose message is the actual
                    // value.
                    throw new RuntimeException(String.valueOf(i1));
                }
            }
            long environmentCheckTime = IntegrityChecks.environmentCheckTime;
            l3: {
                CheckResult environmentResult;
                if (environmentCheckTime != -1L
                        && environmentCheckTime + 2029L >= android.os.SystemClock.elapsedRealtime()) {
                    environmentResult = IntegrityChecks.environmentCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] bs = LOADER_TABLE;
                        byte b = (byte) (bs[8] + 1);
                        byte b1 = (byte) bs[8];
                        Class<?> c = Class.forName(decodeLoaderName(b, b1, (byte) -b1));
                        byte[] bs1 = LOADER_TABLE;
                        baseContext = (Context) c.getMethod(decodeLoaderName((byte) -bs1[8],
                                (byte) -bs1[17], (byte) (bs1[8] + 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break l3;
                    }
                    int intValue;
                    try {
                        Object[] os = {this};
                        byte b = (byte) (NAME_TABLE[5] + 1);
                        byte b1 = (byte) b;
                        Class<?> c = Class.forName(decodeName(b, b1, (byte) b1));
                        byte b2 = (byte) -NAME_TABLE[5];
                        intValue = (Integer) c.getMethod(decodeName(b2, (byte) (b2 - 1), (byte) -NAME_TABLE[5]), Object.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    environmentResult = IntegrityChecks.runEnvironmentCheck(baseContext, intValue);
                    IntegrityChecks.environmentCheckResult = environmentResult;
                    IntegrityChecks.environmentCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected3 = environmentResult.expectedValue();
                int i1 = environmentResult.actualValue();
                if (i1 != expected3) {
                    new TamperReport(i1, expected3, TamperType.ENVIRONMENT);
                    int[] is = new int[i1];
                    int i2 = i1 - 1;
                    is[i2] = 1;
                    // The index i1 * i2 % 2 - 1 is -1, because i1 * (i1 - 1) is even. For i1 = 5
                    // the array has length 5, is[4] is set to 1, and reading is[-1] throws
                    // ArrayIndexOutOfBoundsException, which ends onCreate.
                    Toast.makeText(null, is[i1 * i2 % 2 - 1], 1).show();
                }
            }
            // ConfigCache is shared with attachBaseContext, which runs earlier in the activity
            // lifecycle. A result cached there within the last 2008 ms is reused here, even though
            // the two calls pass different CheckSeed values.
            long l2 = ConfigCache.lastCheckTime;
            l4: {
                ConfigCheckResult configResult;
                if (l2 != -1L && l2 + 2008L >= android.os.SystemClock.elapsedRealtime()) {
                    configResult = ConfigCache.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] bs = LOADER_TABLE;
                        byte b = (byte) (bs[8] + 1);
                        byte b1 = (byte) bs[8];
                        Class<?> c = Class.forName(decodeLoaderName(b, b1, (byte) -b1));
                        byte[] bs1 = LOADER_TABLE;
                        baseContext = (Context) c.getMethod(decodeLoaderName((byte) -bs1[8],
                                (byte) -bs1[17], (byte) (bs1[8] + 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break l4;
                    }
                    int intValue;
                    try {
                        Object[] os = {this};
                        byte b = (byte) (NAME_TABLE[5] + 1);
                        byte b1 = (byte) b;
                        Class<?> c = Class.forName(decodeName(b, b1, (byte) b1));
                        byte b2 = (byte) -NAME_TABLE[5];
                        intValue = (Integer) c.getMethod(decodeName(b2, (byte) (b2 - 1), (byte) -NAME_TABLE[5]), Object.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Runs the config check with 544 and a CheckSeed; attachBaseContext runs the
                    // same check with a different seed.
                    configResult = ConfigCache.run(baseContext, intValue, 544,
                            new CheckSeed(770757528));
                    ConfigCache.lastResult = configResult;
                    ConfigCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int i1 = configResult.expectedValue();
                int actual = configResult.actualValue();
                if (actual != i1) {
                    new TamperReport(actual, i1, TamperType.CONFIG);
                    // As with the installer check, unboxing the null Integer throws before any
                    // toast appears.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // super.onCreate runs only after all five checks pass, so a mismatch stops the
            // activity before its UI exists.
            super.onCreate(bundle);
            // On recreation, the ApiService saved under BundleKeys.SDK_MANAGER is written back
            // into the static setHideOnContentScrollEnabled field, where the later ApiService
            // calls read it.
            if (bundle != null && bundle.containsKey(BundleKeys.SDK_MANAGER)) {
                ApiService serializable = (ApiService) bundle.getSerializable(BundleKeys.SDK_MANAGER);
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getLongPressTimeout()
                        >> 16) + 15617), 151 - Gravity.getAbsoluteGravity(0, 0), -16777192 - Color.rgb(0, 0, 0)))
                        .getField("setHideOnContentScrollEnabled").set(null, serializable);
            }
            // The screen layout is inflated without a parent and added at index 0 of the
            // contentContainer that BaseActivity provides.
            View view = ((LayoutInflater) getSystemService("layout_inflater"))
                    .inflate(ResourceIds.layout.activity_change_password, null, false);
            contentContainer.addView(view, 0);
            // This screen hides the menu button and locks the drawer closed, leaving the back
            // button visible.
            menuButton.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            this.backButton.setVisibility(View.VISIBLE);
            View headerButton = this.backButton;
            String string = getResources()
                    .getString(ResourceIds.string.header_button_description);
            try {
                Object[] os = new Object[2];
                os[1] = string;
                os[0] = headerButton;
                char c = (char) (KeyEvent.normalizeMetaState(0) + 15617);
                float length = PointF.length(0.0F, 0.0F);
                ((Class) ClassResolver.resolve(c,
                        151 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 24 - TextUtils.indexOf("", "", 0)))
                        .getMethod("read", View.class, String.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Otherwise the managers stay null, which the fingerprint helpers treat as no
            // hardware.
            if (fingerprintSupported && !fingerprintBlocked && Build.VERSION.SDK_INT >= 23) {
                keyguardManager = getSystemService(KeyguardManager.class);
                fingerprintManager = getSystemService(FingerprintManager.class);
            }
            // Clears the shared DialogHelper flag that blocks a second no-fingerprint dialog, so
            // this screen can show one.
            DialogHelper.isShowing = false;
            if (getActionBar() != null) {
                getActionBar()
                        .setBackgroundDrawable(new ColorDrawable(getResources()
                        .getColor(ResourceIds.color.action_bar)));
            }
            Intent intent = getIntent();
            // The title comes from the "title" intent extra when present, and from the default
            // title string otherwise.
            if (intent.getStringExtra("title") != null) {
                titleView.setText(intent.getStringExtra("title"));
            } else {
                titleView.setText(getResources()
                        .getString(ResourceIds.string.default_title));
            }
            this.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Resets the BaseActivity menu selection to -1 before handing the activity
                        // to the resolved read(Activity).
                        BaseActivity.selectedMenuIndex = -1;
                        PasswordActivity activity = PasswordActivity.this;
                        try {
                            Object[] os = {activity};
                            ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarSize()
                                    >> 8) + 15617), TextUtils.getTrimmedLength("") + 151,
                                    72 - android.text.AndroidCharacter.getMirror('0')))
                                    .getMethod("read", Activity.class).invoke(null, os);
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

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // initViews must run before loadFonts, whose apply methods set typefaces on the views
            // it finds. It must also run before the config task, whose result sets filters on the
            // password fields.
            initViews();
            loadFonts();
            // Stored in currentTask. execute runs onPreExecute on this thread before loadConfig
            // starts in the background.
            currentTask = new PasswordActivity.EnrollmentConfigTask().execute(new Void[0]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Finds every view, wires the listeners and the shared watcher, selects the first tab, and
     * sizes margins and paddings in screen-relative units. The a11y texts of the tabs, the eyes
     * and the submit button go through the resolved read(View, String).
     */
    private void initViews() {
        try {
            tabBar = (LinearLayout) findViewById(ResourceIds.id.tab_bar);
            this.firstTab = (LinearLayout) findViewById(ResourceIds.id.first_tab);
            firstTabIcon = (ImageView) findViewById(ResourceIds.id.first_tab_icon);
            firstTabText = (TextView) findViewById(ResourceIds.id.first_tab_text);
            this.secondTab = (LinearLayout) findViewById(ResourceIds.id.second_tab);
            secondTabIcon = (ImageView) findViewById(ResourceIds.id.second_tab_icon);
            secondTabText = (TextView) findViewById(ResourceIds.id.second_tab_text);
            descriptionText = (TextView) findViewById(ResourceIds.id.description_text);
            passwordSection = (RelativeLayout) findViewById(ResourceIds.id.password_section);
            newPasswordContainer = (RelativeLayout) findViewById(ResourceIds.id.new_password_container);
            this.newPasswordField = (EditText) findViewById(ResourceIds.id.new_password);
            newPasswordError = (TextView) findViewById(ResourceIds.id.new_password_error);
            confirmPasswordContainer = (RelativeLayout) findViewById(ResourceIds.id.confirm_password_container);
            this.confirmPasswordField = (EditText) findViewById(ResourceIds.id.confirm_password);
            confirmPasswordError = (TextView) findViewById(ResourceIds.id.confirm_password_error);
            this.submitButton = (TextView) findViewById(ResourceIds.id.submit_button);
            mismatchError = (TextView) findViewById(ResourceIds.id.mismatch_error);
            // The submit button's a11y text starts with the disabled suffix; the watcher swaps it
            // once both fields pass.
            TextView submitButton = this.submitButton;
            String s = this.submitButton.getText().toString()
                    + getResources().getString(ResourceIds.string.a11y_disabled_suffix);
            try {
                Object[] os = new Object[2];
                os[1] = s;
                os[0] = submitButton;
                char c = (char) (View.MeasureSpec.getSize(0) + 15617);
                int i = TextUtils.getOffsetBefore("", 0) + 151;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) ClassResolver.resolve(c, i,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 24))
                        .getMethod("read", View.class, String.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            fingerprintLabel = (TextView) findViewById(ResourceIds.id.fingerprint_label);
            this.fingerprintLayout = (RelativeLayout) findViewById(ResourceIds.id.fingerprint_layout);
            fingerprintCheckBox = (CheckBox) findViewById(ResourceIds.id.fingerprint_checkbox);
            // The eye state starts from the tag in the layout. If the tag is null, String.valueOf
            // gives "null", which is not "eyeclosed", so the first tap takes the masking branch.
            newEyeState = String.valueOf((newPasswordEye = (ImageView) findViewById(ResourceIds.id.new_password_eye))
                    .getTag());
            ImageView view = newPasswordEye;
            String string = getResources()
                    .getString(ResourceIds.string.a11y_new_password_hidden);
            try {
                Object[] os = new Object[2];
                os[1] = string;
                os[0] = view;
                ((Class) ClassResolver.resolve((char) (15617
                        - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), TextUtils.indexOf("", '0') + 152,
                        24 - (android.os.Process.myPid() >> 22))).getMethod("read", View.class, String.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            confirmEyeState = String.valueOf((confirmPasswordEye = (ImageView) findViewById(ResourceIds.id.confirm_password_eye))
                    .getTag());
            ImageView confirmEye = confirmPasswordEye;
            String hiddenDescription = getResources().getString(ResourceIds.string.a11y_confirm_password_hidden);
            try {
                Object[] os = new Object[2];
                os[1] = hiddenDescription;
                os[0] = confirmEye;
                ((Class) ClassResolver.resolve((char) (15617
                        - (ViewConfiguration.getScrollBarSize() >> 8)), Color.argb(0, 0, 0, 0) + 151,
                        ExpandableListView.getPackedPositionType(0L) + 24)).getMethod("read", View.class, String.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The tabs, the checkbox and the submit button all route to onClick.
            this.firstTab.setOnClickListener(this);
            this.secondTab.setOnClickListener(this);
            fingerprintCheckBox.setOnClickListener(this);
            this.submitButton.setOnClickListener(this);
            // Worked units: on a 1080 x 1920 screen, unitWidth is (int) 16.524 = 16 and unitHeight
            // is (int) 17.088 = 17, so each tab is 17 * 16 = 272 pixels square.
            this.unitWidth = (int) (screenWidth * 0.0153);
            this.unitHeight = (int) (screenHeight * 0.0089);
            // Starts on the password tab. selectTab uses the views found above, so it must come
            // after them.
            selectTab(0);
            fingerprintCheckBox.setChecked(false);
            newPasswordRules = (LinearLayout) findViewById(ResourceIds.id.new_password_rules);
            // The same watcher is added to both fields. Each rule layout is looked up before its
            // listener is added, because the watcher renders into it.
            this.newPasswordField.addTextChangedListener(passwordWatcher);
            confirmPasswordRules = (LinearLayout) findViewById(ResourceIds.id.confirm_password_rules);
            this.confirmPasswordField.addTextChangedListener(passwordWatcher);
            LinearLayout firstTab = this.firstTab;
            String firstTabDescription = getResources()
                    .getString(ResourceIds.string.a11y_first_tab);
            try {
                Object[] os = new Object[2];
                os[1] = firstTabDescription;
                os[0] = firstTab;
                ((Class) ClassResolver.resolve((char) (15616
                        - TextUtils.indexOf("", '0', 0)), TextUtils.getCapsMode("", 0, 0) + 151,
                        24 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("read", View.class, String.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout secondTab = this.secondTab;
            String secondTabDescription = getResources()
                    .getString(ResourceIds.string.a11y_second_tab);
            try {
                Object[] os = new Object[2];
                os[1] = secondTabDescription;
                os[0] = secondTab;
                ((Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("",
                        '0', 0, 0) + 15618), 150 - TextUtils.indexOf("", '0'), KeyEvent.getDeadChar(0, 0) + 24))
                        .getMethod("read", View.class, String.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.fingerprintLayout.requestFocus();
            this.fingerprintLayout.setContentDescription("Enable Fingerprint unselected");
            // A View keeps only one OnClickListener, so the setOnClickListener(this) further down
            // replaces this toggle. Taps on the row then reach onClick, which checks the box and
            // calls onFingerprintToggle.
            this.fingerprintLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PasswordActivity.fingerprintCheckBox.isChecked()) {
                        PasswordActivity.fingerprintCheckBox.setChecked(false);
                        PasswordActivity.fingerprintCheckBox.setContentDescription("\u00a0");
                    } else {
                        PasswordActivity.fingerprintCheckBox.setChecked(true);
                        PasswordActivity.fingerprintCheckBox.setContentDescription("\u00a0");
                    }
                }
            });
            PasswordActivity activity = this;
            // Keeps the row's content description in step with the checkbox state. The checkbox's
            // own description is set to a no-break space in both states.
            fingerprintCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    if (!isChecked) {
                        PasswordActivity.fingerprintCheckBox.setContentDescription("\u00a0");
                        PasswordActivity.fingerprintLayoutOf(activity)
                                .setContentDescription("Enable Fingerprint  unselected");
                    } else {
                        PasswordActivity.fingerprintCheckBox.setContentDescription("\u00a0");
                        PasswordActivity.fingerprintLayoutOf(activity)
                                .setContentDescription("Enable Fingerprint  selected");
                    }
                }
            });
            // Without these conditions, the second tab keeps its layout visibility. With them, it
            // shows only when fingerprint hardware is detected.
            if (fingerprintSupported && !fingerprintBlocked && Build.VERSION.SDK_INT >= 23) {
                if (isFingerprintHardwareAvailable()) {
                    this.secondTab.setVisibility(View.VISIBLE);
                } else {
                    this.secondTab.setVisibility(View.GONE);
                }
            }
            // The tab bar sits 15 height units below the top; at unitHeight 17 that is 255 pixels.
            LinearLayout.LayoutParams tabBarParams = (LinearLayout.LayoutParams) tabBar.getLayoutParams();
            tabBarParams.setMargins(0, this.unitHeight * 15, 0, 0);
            tabBar.setLayoutParams(tabBarParams);
            LinearLayout.LayoutParams firstTabParams = (LinearLayout.LayoutParams) this.firstTab.getLayoutParams();
            firstTabParams.setMargins(0, 0, this.unitWidth * 3, 0);
            // Tabs are square and use unitHeight for both width and height, so their size follows
            // screen height only.
            firstTabParams.width = firstTabParams.height = this.unitHeight * 16;
            this.firstTab.setLayoutParams(firstTabParams);
            LinearLayout.LayoutParams secondTabParams = (LinearLayout.LayoutParams) this.secondTab.getLayoutParams();
            secondTabParams.setMargins(this.unitWidth * 3, 0, 0, 0);
            secondTabParams.width = secondTabParams.height = this.unitHeight * 16;
            this.secondTab.setLayoutParams(secondTabParams);
            LinearLayout.LayoutParams secondTabIconParams = (LinearLayout.LayoutParams) secondTabIcon.getLayoutParams();
            secondTabIconParams.height = this.unitHeight * 7;
            secondTabIconParams.width = this.unitWidth * 7;
            secondTabIcon.setLayoutParams(secondTabIconParams);
            LinearLayout.LayoutParams descriptionParams = (LinearLayout.LayoutParams) descriptionText.getLayoutParams();
            int descriptionMargin = this.unitWidth * 8;
            descriptionParams.setMargins(descriptionMargin, this.unitHeight * 6, descriptionMargin, 0);
            descriptionText.setLayoutParams(descriptionParams);
            RelativeLayout.LayoutParams newPasswordParams = (RelativeLayout.LayoutParams) newPasswordContainer.getLayoutParams();
            int newPasswordMargin = this.unitWidth * 3;
            newPasswordParams.setMargins(newPasswordMargin, this.unitHeight * 8, newPasswordMargin, 0);
            newPasswordContainer.setLayoutParams(newPasswordParams);
            RelativeLayout.LayoutParams newPasswordErrorParams = (RelativeLayout.LayoutParams) newPasswordError.getLayoutParams();
            int newPasswordErrorMargin = this.unitWidth * 3;
            newPasswordErrorParams.setMargins(newPasswordErrorMargin, this.unitHeight * 3, newPasswordErrorMargin, 0);
            newPasswordError.setLayoutParams(newPasswordErrorParams);
            RelativeLayout.LayoutParams confirmPasswordParams = (RelativeLayout.LayoutParams) confirmPasswordContainer.getLayoutParams();
            int confirmPasswordMargin = this.unitWidth * 3;
            confirmPasswordParams.setMargins(confirmPasswordMargin, this.unitHeight * 3, confirmPasswordMargin, 0);
            confirmPasswordContainer.setLayoutParams(confirmPasswordParams);
            RelativeLayout.LayoutParams confirmPasswordErrorParams = (RelativeLayout.LayoutParams) confirmPasswordError.getLayoutParams();
            int confirmPasswordErrorMargin = this.unitWidth * 3;
            confirmPasswordErrorParams.setMargins(confirmPasswordErrorMargin, this.unitHeight * 3, confirmPasswordErrorMargin, 0);
            confirmPasswordError.setLayoutParams(confirmPasswordErrorParams);
            RelativeLayout.LayoutParams mismatchParams = (RelativeLayout.LayoutParams) mismatchError.getLayoutParams();
            int mismatchMargin = this.unitWidth * 4;
            mismatchParams.setMargins(mismatchMargin, this.unitHeight, mismatchMargin, 0);
            EditText newPasswordField = this.newPasswordField;
            int unitWidth = this.unitWidth;
            int newPasswordPadding = this.unitHeight * 2;
            newPasswordField.setPadding(unitWidth * 2, newPasswordPadding, unitWidth * 7, newPasswordPadding);
            EditText confirmPasswordField = this.confirmPasswordField;
            int unitWidth1 = this.unitWidth;
            int confirmPasswordPadding = this.unitHeight * 2;
            confirmPasswordField.setPadding(unitWidth1 * 2, confirmPasswordPadding, unitWidth1 * 7, confirmPasswordPadding);
            RelativeLayout.LayoutParams submitParams = (RelativeLayout.LayoutParams) this.submitButton.getLayoutParams();
            int submitMargin = this.unitWidth * 3;
            // The submit button is 7 height units tall with a 10-unit bottom margin; at unitHeight
            // 17 that is 119 and 170 pixels.
            submitParams.setMargins(submitMargin, 0, submitMargin, this.unitHeight * 10);
            int unitHeight = this.unitHeight;
            submitParams.height = unitHeight * 7;
            this.submitButton.setPadding(0, unitHeight, 0, unitHeight);
            this.submitButton.setLayoutParams(submitParams);
            LinearLayout.LayoutParams fingerprintParams = (LinearLayout.LayoutParams) this.fingerprintLayout.getLayoutParams();
            int fingerprintMargin = this.unitWidth * 6;
            fingerprintParams.setMargins(fingerprintMargin, this.unitHeight * 3, fingerprintMargin, 0);
            this.fingerprintLayout.setLayoutParams(fingerprintParams);
            RelativeLayout fingerprintLayout = this.fingerprintLayout;
            int unitWidth2 = this.unitWidth;
            int unitHeight1 = this.unitHeight;
            fingerprintLayout.setPadding(unitWidth2 * 2, unitHeight1, 0, unitHeight1);
            this.fingerprintLayout.setOnClickListener(this);
            fingerprintCheckBox.setPadding(this.unitWidth * 2, 0, 0, 0);
            // Touching the field hides its required-field error. Returning false lets the EditText
            // still handle the touch for focus and cursor.
            this.newPasswordField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (PasswordActivity.this.newPasswordError.getVisibility() == View.VISIBLE) {
                        PasswordActivity.this.newPasswordError.setVisibility(View.GONE);
                    }
                    return false;
                }
            });
            this.confirmPasswordField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (PasswordActivity.confirmPasswordErrorOf(PasswordActivity.this)
                            .getVisibility() == View.VISIBLE) {
                        PasswordActivity.confirmPasswordErrorOf(PasswordActivity.this)
                                .setVisibility(View.GONE);
                    }
                    return false;
                }
            });
            newPasswordEye.setContentDescription("Hide new password");
            confirmPasswordEye.setContentDescription("Hide confirm password");
            // Tag-based toggle. "eyeclosed" reveals the text with HideReturnsTransformationMethod
            // and sets the tag to "eyeopened"; any other state masks the text with
            // PasswordTransformationMethod and sets "eyeclosed". newEyeState is re-read from the
            // tag after each change.
            newPasswordEye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (PasswordActivity.this.newEyeState.equals("eyeclosed")) {
                            PasswordActivity.this.newPasswordEye.setImageResource(ResourceIds.drawable.eye_open);
                            PasswordActivity.this.newPasswordEye.setTag("eyeopened");
                            PasswordActivity.this.newPasswordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            PasswordActivity.this.newEyeState = String.valueOf(PasswordActivity.this.newPasswordEye.getTag());
                            String string = PasswordActivity.this.getResources()
                                    .getString(ResourceIds.string.a11y_new_password_shown);
                            try {
                                Object[] os = new Object[2];
                                os[1] = string;
                                os[0] = view;
                                char c = (char) (15617 - (KeyEvent.getMaxKeyCode() >> 16));
                                int i = 151 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                ((Class) ClassResolver.resolve(c, i,
                                        24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                        .getMethod("read", View.class, String.class).invoke(null, os);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Puts the cursor back at the end of the text after the display
                            // switch.
                            PasswordActivity.this.newPasswordField.setSelection(PasswordActivity.this.newPasswordField.length());
                            PasswordActivity.this.newPasswordEye.setContentDescription("Show new password");
                        } else {
                            PasswordActivity.this.newPasswordEye.setImageResource(ResourceIds.drawable.eye_closed);
                            PasswordActivity.this.newPasswordEye.setTag("eyeclosed");
                            PasswordActivity.this.newEyeState = String.valueOf(PasswordActivity.this.newPasswordEye.getTag());
                            String string = PasswordActivity.this.getResources()
                                    .getString(ResourceIds.string.a11y_new_password_hidden);
                            try {
                                Object[] os = new Object[2];
                                os[1] = string;
                                os[0] = view;
                                char c = (char) (TextUtils.getTrimmedLength("") + 15617);
                                int i = TextUtils.lastIndexOf("", '0', 0) + 152;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                ((Class) ClassResolver.resolve(c, i,
                                        24 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                        .getMethod("read", View.class, String.class).invoke(null, os);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            PasswordActivity.this.newPasswordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            PasswordActivity.this.newPasswordField.setSelection(PasswordActivity.this.newPasswordField.length());
                            PasswordActivity.this.newPasswordEye.setContentDescription("Hide new password");
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Same toggle for the confirm field, tracked in confirmEyeState.
            confirmPasswordEye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (PasswordActivity.this.confirmEyeState.equals("eyeclosed")) {
                            PasswordActivity.this.confirmPasswordEye.setImageResource(ResourceIds.drawable.eye_open);
                            PasswordActivity.this.confirmPasswordEye.setTag("eyeopened");
                            PasswordActivity.confirmPasswordFieldOf(PasswordActivity.this)
                                    .setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            String string = PasswordActivity.this.getResources()
                                    .getString(ResourceIds.string.a11y_confirm_password_shown);
                            try {
                                Object[] os = new Object[2];
                                os[1] = string;
                                os[0] = view;
                                ((Class) ClassResolver.resolve((char) (15617
                                        - Gravity.getAbsoluteGravity(0, 0)),
                                        151 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        TextUtils.lastIndexOf("", '0') + 25))
                                        .getMethod("read", View.class, String.class).invoke(null, os);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            PasswordActivity.this.confirmEyeState = String.valueOf(PasswordActivity.this.confirmPasswordEye.getTag());
                            PasswordActivity.confirmPasswordFieldOf(PasswordActivity.this)
                                    .setSelection(PasswordActivity.confirmPasswordFieldOf(PasswordActivity.this)
                                    .length());
                            PasswordActivity.this.confirmPasswordEye.setContentDescription("Show confirm password");
                        } else {
                            PasswordActivity.this.confirmPasswordEye.setImageResource(ResourceIds.drawable.eye_closed);
                            PasswordActivity.this.confirmPasswordEye.setTag("eyeclosed");
                            PasswordActivity.this.confirmEyeState = String.valueOf(PasswordActivity.this.confirmPasswordEye.getTag());
                            String string = PasswordActivity.this.getResources()
                                    .getString(ResourceIds.string.a11y_confirm_password_hidden);
                            try {
                                Object[] os = new Object[2];
                                os[1] = string;
                                os[0] = view;
                                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getDoubleTapTimeout()
                                        >> 16) + 15617), TextUtils.lastIndexOf("", '0', 0) + 152,
                                        24 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                        .getMethod("read", View.class, String.class).invoke(null, os);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            PasswordActivity.confirmPasswordFieldOf(PasswordActivity.this)
                                    .setTransformationMethod(PasswordTransformationMethod.getInstance());
                            PasswordActivity.confirmPasswordFieldOf(PasswordActivity.this)
                                    .setSelection(PasswordActivity.confirmPasswordFieldOf(PasswordActivity.this)
                                    .length());
                            PasswordActivity.this.confirmPasswordEye.setContentDescription("Hide confirm password");
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Routes clicks by view id. The checkbox runs the toggle with its new checked state, while a
     * tap on the row forces the box to checked and then runs the same toggle, so tapping the row
     * never unchecks it.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ResourceIds.id.first_tab) {
            selectTab(0);
        } else if (id == ResourceIds.id.second_tab) {
            selectTab(1);
        } else if (id == ResourceIds.id.submit_button) {
            submitPassword();
        } else if (id == ResourceIds.id.fingerprint_checkbox) {
            onFingerprintToggle();
        } else if (id == ResourceIds.id.fingerprint_layout) {
            fingerprintCheckBox.setChecked(true);
            onFingerprintToggle();
        }
    }

    /**
     * Ready means a FingerprintManager exists, hardware is detected, USE_FINGERPRINT is granted (0
     * is PERMISSION_GRANTED) and at least one fingerprint is enrolled. A missing permission also
     * hides the fingerprint tab.
     */
    public boolean isFingerprintReady() {
        FingerprintManager manager = fingerprintManager;
        if (manager != null && manager.isHardwareDetected()) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.USE_FINGERPRINT") != 0) {
                secondTab.setVisibility(View.GONE);
                return false;
            }
            if (!fingerprintManager.hasEnrolledFingerprints()) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Hardware check alone, without the permission and enrollment checks; initViews uses it to
     * decide whether to show the fingerprint tab.
     */
    public boolean isFingerprintHardwareAvailable() {
        FingerprintManager manager = fingerprintManager;
        return manager != null && manager.isHardwareDetected();
    }

    /**
     * Acts on the checkbox's current state. Checked starts enrollment, or updates the saved
     * registration when it belongs to another card; unchecked deletes the registration using the
     * current refresh token. The row background follows the box in both cases.
     */
    private void onFingerprintToggle() {
        try {
            FingerprintAuthentication fingerprintAutheticate = ((ApiService) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getJumpTapTimeout()
                    >> 16) + 15617), Gravity.getAbsoluteGravity(0, 0) + 151, KeyEvent.getDeadChar(0, 0) + 24))
                    .getField("setHideOnContentScrollEnabled").get(null)).getFingerprintAutheticate(this);
            if (fingerprintCheckBox.isChecked()) {
                if (fingerprintAutheticate != null) {
                    // Another card's registration is handed to updateFingerprintRegistration; the
                    // same card, or no registration, goes through startFingerprintEnrollment.
                    if (!fingerprintAutheticate.getCardNum()
                            .equals(((ApiService) ((Class) ClassResolver.resolve((char) (Color.alpha(0)
                            + 15617), 151 - TextUtils.getCapsMode("", 0, 0), TextUtils.getCapsMode("", 0, 0) + 24))
                            .getField("setHideOnContentScrollEnabled").get(null)).getCardNumber())) {
                        updateFingerprintRegistration();
                    } else {
                        startFingerprintEnrollment("enableFinger");
                    }
                } else {
                    startFingerprintEnrollment("enableFinger");
                }
                fingerprintLayout.setBackgroundResource(ResourceIds.drawable.fingerprint_checked_bg);
            } else {
                ApiService manager = (ApiService) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getPressedStateDuration()
                        >> 16) + 15617), KeyEvent.keyCodeFromString("") + 151, 23 - TextUtils.indexOf("", '0', 0)))
                        .getField("setHideOnContentScrollEnabled").get(null);
                Serializable serializable = ((ApiService) ((Class) ClassResolver.resolve((char) (15616
                        - TextUtils.lastIndexOf("", '0')), 150 - TextUtils.lastIndexOf("", '0', 0),
                        24 - Color.argb(0, 0, 0, 0))).getField("setHideOnContentScrollEnabled").get(null))
                        .getTokenInfo();
                String s;
                try {
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    s = (String) ((Class) ClassResolver.resolve(15
                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            (char) (53254 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                            TextUtils.getTrimmedLength(""))).getMethod("getRefreshToken", null)
                            .invoke(serializable, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Deletes with the refresh token from the current token info, whereas onResume
                // deletes with the token stored in the registration.
                manager.deleteFingerprint(this, s);
                fingerprintLayout.setBackgroundResource(ResourceIds.drawable.fingerprint_unchecked_bg);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Resets both tabs to the inactive look and then activates one. 0 selects the password tab,
     * and any other value selects the fingerprint tab.
     */
    private void selectTab(int tab) {
        hideKeyboard();
        int firstIcon = ResourceIds.drawable.first_tab_icon_inactive;
        int secondIcon = ResourceIds.drawable.second_tab_icon_inactive;
        int firstBackground = ResourceIds.drawable.tab_bg_inactive;
        int secondBackground = ResourceIds.drawable.tab_bg_inactive;
        firstTabText.setTextColor(ContextCompat.getColor(this,
                ResourceIds.color.tab_text_inactive));
        secondTabText.setTextColor(ContextCompat.getColor(this,
                ResourceIds.color.tab_text_inactive));
        int passwordVisibility = View.VISIBLE;
        int fingerprintVisibility = View.GONE;
        String description;
        if (tab == 0) {
            description = getResources().getString(ResourceIds.string.first_tab_description);
            firstIcon = ResourceIds.drawable.first_tab_icon_active;
            firstBackground = ResourceIds.drawable.tab_bg_active;
            firstTabText.setTextColor(ContextCompat.getColor(this,
                    ResourceIds.color.tab_text_active));
            // The password tab hides both required-field errors and the description text.
            confirmPasswordError.setVisibility(View.GONE);
            newPasswordError.setVisibility(View.GONE);
            descriptionText.setVisibility(View.GONE);
        } else {
            description = getResources().getString(ResourceIds.string.second_tab_description);
            secondIcon = ResourceIds.drawable.second_tab_icon_active;
            secondBackground = ResourceIds.drawable.tab_bg_active;
            secondTabText.setTextColor(ContextCompat.getColor(this,
                    ResourceIds.color.tab_text_active));
            // Switching to fingerprint clears both fields. Each setText fires the watcher, which
            // then disables submit if the rules are loaded.
            newPasswordField.setText("");
            this.confirmPasswordField.setText("");
            descriptionText.setVisibility(View.VISIBLE);
            fingerprintVisibility = View.VISIBLE;
            passwordVisibility = View.GONE;
        }
        passwordSection.setVisibility(passwordVisibility);
        fingerprintLayout.setVisibility(fingerprintVisibility);
        descriptionText.setText(description);
        firstTab.setBackgroundResource(firstBackground);
        secondTab.setBackgroundResource(secondBackground);
        firstTabIcon.setImageResource(firstIcon);
        secondTabIcon.setImageResource(secondIcon);
    }

    /**
     * Does nothing when no view has focus, because there is then no window token to pass.
     */
    public void hideKeyboard() {
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService("input_method"))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Checks hardware, permission, enrollment and a secure lock screen in that order, and stops at
     * the first that fails. If s equals "layout", it only switches to the fingerprint tab; any
     * other value prepares and shows the fingerprint dialog.
     */
    public void startFingerprintEnrollment(String s) {
        try {
            FingerprintManager manager = fingerprintManager;
            if (manager != null && manager.isHardwareDetected()) {
                if (ContextCompat.checkSelfPermission(this, "android.permission.USE_FINGERPRINT") != 0) {
                    secondTab.setVisibility(View.GONE);
                } else {
                    // No fingerprint enrolled: a No / Settings dialog is offered, and the method
                    // returns whether or not the dialog was shown.
                    if (!fingerprintManager.hasEnrolledFingerprints()) {
                        // DialogHelper.isShowing stops a second "no fingerprint enrolled"
                        // dialog from stacking. Each button clears the flag again.
                        if (!DialogHelper.isShowing) {
                            DialogHelper.showDialog(this, "",
                                    getResources().getString(ResourceIds.string.no_fingerprint_enrolled),
                                    "No", getResources().getString(ResourceIds.string.go_to_settings),
                                    DialogHelper.DialogType.ALERTDELETE, new DialogButtonListener() {
                                @Override
                                public void onButtonClick(int buttonId, Dialog dialog,
                                        String s) {
                                    try {
                                        // No: dismiss the dialog, clear the flag, uncheck the box,
                                        // pass false for switchaccountenable with the application
                                        // context, and reset the row background.
                                        if (buttonId == ResourceIds.id.dialog_negative_button) {
                                            dialog.dismiss();
                                            DialogHelper.isShowing = false;
                                            PasswordActivity.fingerprintCheckBox.setChecked(false);
                                            Context applicationContext = PasswordActivity.this.getApplicationContext();
                                            Boolean b = false;
                                            try {
                                                Object[] os = new Object[3];
                                                os[2] = b;
                                                os[1] = "switchaccountenable";
                                                os[0] = applicationContext;
                                                char c = (char) (15617 - TextUtils.indexOf("", "", 0, 0));
                                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                ((Class) ClassResolver.resolve(c,
                                                        152 - (globalActionKeyTimeout < 0L ? -1
                                                        : globalActionKeyTimeout == 0L ? 0 : 1), Color.green(0) + 24))
                                                        .getMethod("RemoteActionCompatParcelizer", Context.class,
                                                        String.class, Boolean.class).invoke(null, os);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            PasswordActivity.fingerprintLayoutOf(PasswordActivity.this)
                                                    .setBackgroundResource(ResourceIds.drawable.fingerprint_unchecked_bg);
                                        } else if (buttonId == ResourceIds.id.dialog_positive_button) {
                                            // Settings: open the system security settings, then
                                            // dismiss the dialog and clear the flag; the checkbox
                                            // is left as it is.
                                            PasswordActivity.this.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
                                            dialog.dismiss();
                                            DialogHelper.isShowing = false;
                                        }
                                    } catch (Throwable thrown) {
                                        throw rethrow(thrown);
                                    }
                                }

                                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                    throw (T) thrown;
                                }
                            });
                        }
                        return;
                    }
                    // Without a secure lock screen, the method returns silently and leaves the
                    // checkbox as it was.
                    KeyguardManager manager1 = keyguardManager;
                    if (manager1 == null || !manager1.isKeyguardSecure()) {
                        return;
                    }
                    if (s.equals("layout")) {
                        selectTab(1);
                    } else {
                        // The resolved MediaBrowserCompat$SearchResultReceiver(Context) is called
                        // with this activity before the dialog is shown with the cipher field.
                        try {
                            Object[] os = {this};
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ((Class) ClassResolver.resolve((char) ((zoomControlsTimeout
                                    < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15616),
                                    MotionEvent.axisFromString("") + 152, (ViewConfiguration.getEdgeSlop() >> 16) + 24))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                                    .invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        showFingerprintDialog(cipher, "key_not_invalidated", "forLogin");
                    }
                }
            } else {
                secondTab.setVisibility(View.GONE);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * When the resolved read(Cipher, String) returns true, shows a non-cancelable fingerprint
     * dialog for the cipher, dismissing a still-visible earlier one first. When it returns false,
     * a dialog is still shown, but it is not stored in fingerprintDialog and setCancelable(false)
     * is not called.
     */
    public void showFingerprintDialog(Cipher cipher, String s, String s1) {
        try {
            boolean booleanValue;
            try {
                Object[] os = new Object[2];
                os[1] = s;
                os[0] = cipher;
                booleanValue = (Boolean) ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
                        '0') + 15618), 151 - View.combineMeasuredStates(0, 0), 24 - (KeyEvent.getMaxKeyCode() >> 16)))
                        .getMethod("read", Cipher.class, String.class).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (booleanValue) {
                FingerprintDialogFragment fingerprintDialog = this.fingerprintDialog;
                // A dialog still showing is dismissed before its replacement is created and shown
                // under the same "myFragment" tag.
                if (fingerprintDialog != null && fingerprintDialog.getDialog() != null
                        && this.fingerprintDialog.getDialog().isShowing()) {
                    this.fingerprintDialog.dismiss();
                    (this.fingerprintDialog = new FingerprintDialogFragment())
                            .setCryptoObject(new FingerprintManager.CryptoObject(cipher));
                    this.fingerprintDialog.setStage(FingerprintDialogFragment.Stage.FINGERPRINT,
                            s1, this);
                    this.fingerprintDialog.setCancelable(false);
                    this.fingerprintDialog.show(getFragmentManager(), "myFragment");
                    return;
                }
                (this.fingerprintDialog = new FingerprintDialogFragment())
                        .setCryptoObject(new FingerprintManager.CryptoObject(cipher));
                this.fingerprintDialog.setStage(FingerprintDialogFragment.Stage.FINGERPRINT, s1,
                        this);
                this.fingerprintDialog.setCancelable(false);
                this.fingerprintDialog.show(getFragmentManager(), "myFragment");
                return;
            }
            FingerprintDialogFragment dialog = new FingerprintDialogFragment();
            dialog.setCryptoObject(new FingerprintManager.CryptoObject(cipher));
            dialog.setStage(FingerprintDialogFragment.Stage.FINGERPRINT, s1, this);
            dialog.show(getFragmentManager(), "myFragment");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * After a successful scan, passes false for isEnableFingerPrint and true for
     * isFingerPrintEnable, and adds the registration with the current refresh token and
     * android_id. It then re-stores the card entry when any card-sync flag is on, and may show a
     * confirmation alert.
     */
    @Override
    public void onAuthenticated(FingerprintManager.CryptoObject object, String s) {
        try {
            androidId = Settings.Secure.getString(getContentResolver(), "android_id");
            Boolean b = false;
            try {
                Object[] os = new Object[3];
                os[2] = b;
                os[1] = "isEnableFingerPrint";
                os[0] = this;
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getDoubleTapTimeout()
                        >> 16) + 15617), 151 - (ViewConfiguration.getTouchSlop() >> 8),
                        24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, Boolean.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Boolean b1 = true;
            try {
                Object[] os = new Object[3];
                os[2] = b1;
                os[1] = "isFingerPrintEnable";
                os[0] = this;
                char c = (char) (15617 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ClassResolver.resolve(c,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 151,
                        24 - TextUtils.getOffsetBefore("", 0)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, Boolean.class)
                        .invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char c = (char) (15617 - (ViewConfiguration.getScrollBarSize() >> 8));
            float minVolume = AudioTrack.getMinVolume();
            ApiService manager = (ApiService) ((Class) ClassResolver.resolve(c,
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 151,
                    (byte) KeyEvent.getModifierMetaStateMask() + 25)).getField("setHideOnContentScrollEnabled")
                    .get(null);
            Context applicationContext = getApplicationContext();
            char c1 = (char) (15617 - View.resolveSize(0, 0));
            int i = 151 - KeyEvent.normalizeMetaState(0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Serializable serializable = ((ApiService) ((Class) ClassResolver.resolve(c1,
                    i, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24))
                    .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
            String s1;
            try {
                int i1 = 14 - View.MeasureSpec.makeMeasureSpec(0, 0);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                s1 = (String) ((Class) ClassResolver.resolve(i1,
                        (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                        + 53254), ExpandableListView.getPackedPositionGroup(0L))).getMethod("getRefreshToken", null)
                        .invoke(serializable, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            manager.addFingerPrintAutheticate(applicationContext, s1, androidId);
            // The card store is used only if at least one of the four card-sync booleans is true.
            if (getResources().getBoolean(ResourceIds.bool.card_sync_default)
                    || getResources().getBoolean(ResourceIds.bool.card_sync_login)
                    || getResources().getBoolean(ResourceIds.bool.card_sync_payment)
                    || getResources().getBoolean(ResourceIds.bool.card_sync_wallet)) {
                CardStore cardStore = new CardStore(this);
                // The current card is looked up and, when an entry exists, stored again under the
                // same card number with the value just looked up.
                if (cardStore.lookup(((ApiService) ((Class) ClassResolver.resolve((char) (android.os.Process.getGidForName("")
                        + 15618), (ViewConfiguration.getTapTimeout() >> 16) + 151,
                        24 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getField("setHideOnContentScrollEnabled")
                        .get(null)).getCardNumber()) != null) {
                    String cardNumber = ((ApiService) ((Class) ClassResolver.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask()
                            + 15618), 151 - (ViewConfiguration.getJumpTapTimeout() >> 16), 24 - Color.red(0)))
                            .getField("setHideOnContentScrollEnabled").get(null)).getCardNumber();
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    char c2 = (char) (15618 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    int i1 = Color.green(0) + 151;
                    float maxVolume = AudioTrack.getMaxVolume();
                    cardStore.store(cardNumber,
                            cardStore.lookup(((ApiService) ((Class) ClassResolver.resolve(c2,
                            i1, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 23))
                            .getField("setHideOnContentScrollEnabled").get(null)).getCardNumber()));
                }
            }
            // The confirmation alert is controlled by a resource boolean; its OK button clears
            // DialogHelper.isShowing.
            if (getResources().getBoolean(ResourceIds.bool.show_fingerprint_enabled_alert)) {
                DialogHelper.showDialog(this, "",
                        getResources().getString(ResourceIds.string.fingerprint_enabled_message), "OK",
                        DialogHelper.DialogType.ALERT, new DialogButtonListener() {
                    @Override
                    public void onButtonClick(int buttonId, Dialog dialog, String s) {
                        if (buttonId == ResourceIds.id.dialog_positive_button) {
                            dialog.dismiss();
                            DialogHelper.isShowing = false;
                        }
                    }
                });
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A failed scan unchecks the box and runs the toggle, which takes the delete path for the
     * registration.
     */
    @Override
    public void onAuthenticationFailed(FingerprintManager.CryptoObject object, String s) {
        fingerprintCheckBox.setChecked(false);
        onFingerprintToggle();
    }

    /**
     * Each font path is first opened only to see that the asset exists. A missing asset throws,
     * which is caught and printed, and that font is left unset. An empty path skips that font.
     */
    private void loadFonts() {
        String string = getResources().getString(ResourceIds.string.bold_font_path);
        String string1 = getResources().getString(ResourceIds.string.regular_font_path);
        AssetManager assets = getResources().getAssets();
        if (!TextUtils.isEmpty(string)) {
            try {
                if ((boldFontStream = assets.open(string)) != null) {
                    boldTypeface = Typeface.createFromAsset(getAssets(), string);
                    applyBoldFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(string1)) {
            try {
                if ((regularFontStream = assets.open(string1)) != null) {
                    regularTypeface = Typeface.createFromAsset(getAssets(), string1);
                    applyRegularFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The regular face goes to the tab labels, the description, both fields, both errors and the
     * fingerprint label; titleView and the submit button get the bold face.
     */
    private void applyRegularFont() {
        firstTabText.setTypeface(regularTypeface);
        secondTabText.setTypeface(regularTypeface);
        descriptionText.setTypeface(regularTypeface);
        newPasswordField.setTypeface(regularTypeface);
        confirmPasswordField.setTypeface(regularTypeface);
        confirmPasswordError.setTypeface(regularTypeface);
        newPasswordError.setTypeface(regularTypeface);
        fingerprintLabel.setTypeface(regularTypeface);
    }

    private void applyBoldFont() {
        titleView.setTypeface(boldTypeface);
        submitButton.setTypeface(boldTypeface);
    }

    /**
     * Only the required-field check runs here. Rule validity is enforced through the submit
     * button, which only the watcher enables.
     */
    public void submitPassword() {
        if (validateFields()) {
            new PasswordActivity.EditAccountTask().execute(new Void[0]);
        }
    }

    /**
     * Clearing the fields fires the watcher, which disables submit again when the rules are
     * loaded.
     */
    private void clearForm() {
        if (confirmPasswordError.getVisibility() == View.VISIBLE) {
            confirmPasswordError.setVisibility(View.GONE);
        }
        if (newPasswordError.getVisibility() == View.VISIBLE) {
            newPasswordError.setVisibility(View.GONE);
        }
        newPasswordField.setText("");
        confirmPasswordField.setText("");
    }

    /**
     * The three arrays are parallel: index 0 holds the new password field, its error view and its
     * message; index 1 holds the confirm ones. Any exception from the check is printed and counts
     * as invalid.
     */
    private boolean validateFields() {
        String[] ss = {"new_password", "confirm_password"};
        String[] ss1 = {"new_password_error", "confirm_password_error"};
        String[] ss2 = new String[2];
        String string = getResources().getString(ResourceIds.string.new_password_required);
        boolean z = false;
        ss2[0] = string;
        ss2[1] = getResources().getString(ResourceIds.string.confirm_password_required);
        try {
            z = validateRequiredFields(this, ss, ss1, ss2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return z;
    }

    /**
     * Views are found by resource name through getIdentifier, so ss and ss1 must hold id names
     * present in the layout. Every empty field is marked, not just the first: with both blank,
     * both errors show and false is returned. A field holding only spaces counts as empty because
     * of trim, and a failure is wrapped in a new Exception.
     */
    public static boolean validateRequiredFields(Activity activity, String[] ss, String[] ss1, String[] ss2)
            throws Exception {
        boolean z = true;
        int i = 0;
        try {
            for (; i < ss.length; i++) {
                if (((EditText) activity.findViewById(activity.getResources()
                        .getIdentifier(ss[i], "id", activity.getPackageName()))).getText().toString().trim().length()
                        == 0) {
                    TextView view = (TextView) activity.findViewById(activity.getResources()
                            .getIdentifier(ss1[i], "id", activity.getPackageName()));
                    view.setVisibility(View.VISIBLE);
                    view.setText(ss2[i]);
                    z = false;
                }
            }
            return z;
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    /**
     * The request carries the confirm field's text as entered, without trimming.
     */
    private PasswordRequest buildPasswordRequest() {
        PasswordRequest request = new PasswordRequest();
        request.setPassword(confirmPasswordField.getText().toString());
        return request;
    }

    private CustomerProfile createProfile() {
        return new CustomerProfile();
    }

    /**
     * Runs the same readiness checks as startFingerprintEnrollment. On success it updates the
     * saved registration with the current refresh token and android_id, shows the standard label
     * and passes true for switchaccountenable. With no manager or no hardware, it hides the
     * fingerprint tab.
     */
    public void updateFingerprintRegistration() {
        try {
            int i = branchSeed + 17;
            branchCounter = i % 128;
            int i1 = i % 2;
            FingerprintManager manager = fingerprintManager;
            // (manager != null ? 67 : 3) != 3 is the same as manager != null.
            if ((manager != null ? 67 : 3) != 3) {
                int i2 = branchSeed + 83;
                branchCounter = i2 % 128;
                int i3 = i2 % 2;
                if (manager.isHardwareDetected()) {
                    if (ContextCompat.checkSelfPermission(this, "android.permission.USE_FINGERPRINT") != 0) {
                        secondTab.setVisibility(View.GONE);
                        int i4 = branchCounter + 125;
                        branchSeed = i4 % 128;
                        int i5 = i4 % 2;
                        return;
                    }
                    // No fingerprint enrolled: this is the same No / Settings dialog as in
                    // startFingerprintEnrollment, except that No does not pass false for
                    // switchaccountenable.
                    if (!fingerprintManager.hasEnrolledFingerprints()) {
                        int i4 = branchSeed + 65;
                        branchCounter = i4 % 128;
                        int i5 = i4 % 2;
                        if (!DialogHelper.isShowing) {
                            DialogHelper.showDialog(this, "",
                                    getResources().getString(ResourceIds.string.no_fingerprint_enrolled),
                                    "No", getResources().getString(ResourceIds.string.go_to_settings),
                                    DialogHelper.DialogType.ALERTDELETE, new DialogButtonListener() {
                                @Override
                                public void onButtonClick(int buttonId, Dialog dialog,
                                        String s) {
                                    if (buttonId == ResourceIds.id.dialog_negative_button) {
                                        dialog.dismiss();
                                        DialogHelper.isShowing = false;
                                        PasswordActivity.fingerprintCheckBox.setChecked(false);
                                        PasswordActivity.fingerprintLayoutOf(PasswordActivity.this)
                                                .setBackgroundResource(ResourceIds.drawable.fingerprint_unchecked_bg);
                                    } else if (buttonId == ResourceIds.id.dialog_positive_button) {
                                        PasswordActivity.this.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
                                        dialog.dismiss();
                                        DialogHelper.isShowing = false;
                                    }
                                }
                            });
                            int i6 = branchCounter + 41;
                            branchSeed = i6 % 128;
                            int i7 = i6 % 2;
                        }
                        return;
                    }
                    androidId = Settings.Secure.getString(getContentResolver(), "android_id");
                    char c = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 15617);
                    float minVolume = AudioTrack.getMinVolume();
                    ApiService sdkManager = (ApiService) ((Class) ClassResolver.resolve(c,
                            151 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            24 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getField("setHideOnContentScrollEnabled").get(null);
                    Context applicationContext = getApplicationContext();
                    Serializable serializable = ((ApiService) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getLongPressTimeout()
                            >> 16) + 15617), 151 - (ViewConfiguration.getTapTimeout() >> 16),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 24))
                            .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                    String s;
                    try {
                        int i4 = 14 - KeyEvent.keyCodeFromString("");
                        char c1 = (char) (53254 - Drawable.resolveOpacity(0, 0));
                        float maxVolume = AudioTrack.getMaxVolume();
                        s = (String) ((Class) ClassResolver.resolve(i4, c1,
                                1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("getRefreshToken", null).invoke(serializable, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    sdkManager.updateFingerPrintAutheticate(applicationContext, s, androidId);
                    TextView view = fingerprintLabel;
                    int labelId = ResourceIds.string.fingerprint_label;
                    Context context = view.getContext();
                    String string = context.getString(labelId);
                    CharSequence sequence = string;
                    if (string.startsWith("'(+,")) {
                        string = decodeString(string.substring(4)).intern();
                        sequence = string;
                        CharSequence text = context.getText(labelId);
                        if (text instanceof Spanned) {
                            SpannableString string1 = new SpannableString(sequence);
                            TextUtils.copySpansFrom((SpannedString) text, 0, string.length(), Object.class,
                                    (SpannableString) string1, 0);
                            sequence = string1;
                        }
                    }
                    view.setText(sequence);
                    Boolean b = true;
                    try {
                        Object[] os = new Object[3];
                        os[2] = b;
                        os[1] = "switchaccountenable";
                        os[0] = this;
                        char c1 = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 15617);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        float minVolume1 = AudioTrack.getMinVolume();
                        ((Class) ClassResolver.resolve(c1,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 150,
                                (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 24))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, Boolean.class)
                                .invoke(null, os);
                        // Returning here skips the tab-hiding line below, which is reached only
                        // with no manager or no hardware.
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            secondTab.setVisibility(View.GONE);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Starts the next queued task only when nothing is running and the queue exists and is not
     * empty.
     */
    private void runNextTask() {
        if (currentTask == null && pendingTasks != null && !pendingTasks.isEmpty()) {
            (currentTask = pendingTasks.poll()).execute();
        }
    }

    /**
     * Base64-decodes s with DEFAULT flags, then reverses the bytes while XORing each with xorKey.
     * For example, decoded bytes [a, b, c] become [c ^ 18, b ^ 18, a ^ 18], which are read as
     * UTF-8.
     */
    private String decodeString(String s) {
        byte[] bs = Base64.decode(s, 0);
        byte[] bs1 = new byte[bs.length];
        for (int i = 0; i < bs.length; i++) {
            bs1[i] = (byte) (bs[bs.length - i - 1] ^ xorKey);
        }
        return new String(bs1, StandardCharsets.UTF_8);
    }

    /**
     * Builds a name of i1 * 8 + 18 characters. The first character is i * 2 + 97, and each next
     * one is the previous minus LOADER_TABLE[k] minus 7, with k starting at s + 5 and rising by
     * one. The String(byte[], int) constructor gives each char a high byte of 0.
     */
    private static String decodeLoaderName(int i, short s, int i1) {
        int i2 = i1 * 8 + 18;
        int i3 = i * 2 + 97;
        int i4 = s + 4;
        byte[] bs = LOADER_TABLE;
        byte[] bs1 = new byte[i2];
        int i5 = i2 - 1;
        int i6;
        if (bs == null) {
            i3 = i5 + -i4 - 7;
            i6 = 0;
        } else {
            i6 = 0;
        }
        while (true) {
            bs1[i6] = (byte) i3;
            i4++;
            if (i6 == i5) {
                return new String(bs1, 0);
            }
            i6++;
            i3 = i3 + -bs[i4] - 7;
        }
    }

    /**
     * Sets the XOR key used by decodeString; it is called from the static initializer.
     */
    static void initXorKey() {
        xorKey = 18;
    }

    /**
     * Builds a name of b * 3 + 16 characters. The first character is 106 - i, and each next one
     * adds NAME_TABLE[k] + 2 to the previous, with k starting at 19 - s * 15 and rising by one. As
     * in decodeLoaderName, each byte becomes a char with high byte 0.
     */
    private static String decodeName(int i, byte b, short s) {
        int i1 = 106 - i;
        int i2 = 19 - s * 15;
        byte[] table = PasswordActivity.NAME_TABLE;
        int i3 = b * 3 + 16;
        byte[] bs = new byte[i3];
        int i4 = i3 - 1;
        int i5;
        if (table == null) {
            i1 = i1 + i2 + 2;
            i2++;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            bs[i5] = (byte) i1;
            if (i5 == i4) {
                return new String(bs, 0);
            }
            byte b1 = table[i2];
            i5++;
            i1 = i1 + b1 + 2;
            i2++;
        }
    }

    /**
     * Runs the config check before the base context is attached, reusing a ConfigCache result
     * younger than 1937 ms. With no application context it attaches without checking. A mismatch
     * throws a RuntimeException carrying the actual value, so the context is not attached.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long l = ConfigCache.lastCheckTime;
            ConfigCheckResult configResult;
            if (l != -1L && l + 1937L >= android.os.SystemClock.elapsedRealtime()) {
                configResult = ConfigCache.lastResult;
            } else {
                Context applicationContext;
                // A null context is passed on to super as it is.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int intValue;
                try {
                    Object[] os = {this};
                    byte b = (byte) (NAME_TABLE[5] + 1);
                    byte b1 = (byte) b;
                    Class<?> c = Class.forName(decodeName(b, b1, (byte) b1));
                    byte b2 = (byte) -NAME_TABLE[5];
                    intValue = (Integer) c.getMethod(decodeName(b2, (byte) (b2 - 1), (byte) -NAME_TABLE[5]), Object.class)
                            .invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                configResult = ConfigCache.run(applicationContext, intValue, 544,
                        new CheckSeed(1643724924));
                ConfigCache.lastResult = configResult;
                ConfigCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int i = configResult.expectedValue();
            int actual = configResult.actualValue();
            if (actual != i) {
                new TamperReport(actual, i, TamperType.CONFIG);
                throw new RuntimeException(String.valueOf(actual));
            }
            // Every path that continues reaches super.attachBaseContext; without it, the activity
            // would have no base context.
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Plain delegations to the superclass.
     */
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

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Class-level copy of the rethrow helper, used by onResume, onCreate, initViews and the other
     * methods of this class.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Sends the new password. onPreExecute checks the network, shows a loader and builds the
     * request on the UI thread. editAccount calls ApiService.editAccount in the background and
     * returns any Exception as its result, and onPostExecute shows the matching message.
     */
    class EditAccountTask extends AsyncTask<Void, Void, Object> {
        private CustomerProfile profile;
        /**
         * Task-owned ProgressDialog, created in onPreExecute when still null and set back to null
         * when dismissed.
         */
        ProgressDialog dialog;
        private PasswordRequest request;

        @Override
        protected Object doInBackground(Void[] os) {
            return editAccount((Void[]) os);
        }

        /**
         * Order matters here: the network check comes first, then the loader, then the request and
         * profile that editAccount will read.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                PasswordActivity activity = PasswordActivity.this;
                boolean booleanValue;
                try {
                    Object[] os = {activity};
                    booleanValue = (Boolean) ((Class) ClassResolver.resolve((char) (View.MeasureSpec.makeMeasureSpec(0,
                            0) + 15617), android.os.Process.getGidForName("") + 152,
                            72 - android.text.AndroidCharacter.getMirror('0')))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // No network: the no_network message is shown through the resolved write(Activity,
                // String, boolean) and the task is cancelled, so AsyncTask calls onCancelled
                // instead of onPostExecute.
                if (!booleanValue) {
                    String string = activity.getResources()
                            .getString(ResourceIds.string.no_network);
                    try {
                        Object[] os = new Object[3];
                        os[2] = true;
                        os[1] = string;
                        os[0] = activity;
                        char c = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 15617);
                        int i = (ViewConfiguration.getScrollBarSize() >> 8) + 151;
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        ((Class) ClassResolver.resolve(c, i,
                                25 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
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
                // With the custom loader enabled and available, the task's own ProgressDialog is
                // not created.
                if (PasswordActivity.this.customLoaderEnabled
                        && PasswordActivity.this.customLoaderAvailable) {
                    PasswordActivity.this.customLoader.show();
                } else if (dialog == null) {
                    int pleaseWait = ResourceIds.string.please_wait;
                    int pleaseWait1 = ResourceIds.string.please_wait;
                    ProgressDialog progress;
                    try {
                        Object[] os = new Object[4];
                        os[3] = this;
                        os[2] = pleaseWait1;
                        os[1] = pleaseWait;
                        os[0] = activity;
                        char c = (char) (15617 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        progress = (ProgressDialog) ((Class) ClassResolver.resolve(c,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 150,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 24))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
                                int.class, AsyncTask.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    dialog = progress;
                    progress.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                }
                // The request and profile are built on the UI thread before doInBackground reads them.
                request = PasswordActivity.this.buildPasswordRequest();
                profile = PasswordActivity.createProfileFor(PasswordActivity.this);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Hides whichever loader onPreExecute showed; with the custom loader, the task's own
         * dialog field is left alone.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (PasswordActivity.this.customLoaderEnabled
                    && PasswordActivity.this.customLoaderAvailable) {
                PasswordActivity.this.customLoader.dismiss();
            } else {
                ProgressDialog current = dialog;
                if (current != null) {
                    current.dismiss();
                    dialog = null;
                }
            }
        }

        /**
         * Returns null on success and the caught Exception otherwise, so the error reaches
         * onPostExecute on the UI thread as the result value. Errors, which are not Exceptions,
         * are not caught here.
         */
        protected Object editAccount(Void... vs) {
            try {
                ((ApiService) ((Class) ClassResolver.resolve((char) (15617
                        - Color.alpha(0)), 151 - View.resolveSize(0, 0), 23 - TextUtils.indexOf("", '0', 0)))
                        .getField("setHideOnContentScrollEnabled").get(null))
                        .editAccount(PasswordActivity.this, request, profile, null);
                return null;
            } catch (Exception e) {
                return e;
            }
        }

        /**
         * After the loader is dismissed, the first matching result type decides the message:
         * FieldException uses getField(), while ServerException, ApiException and any other
         * Exception use getMessage(). Null means success. The plain Exception test must stay last,
         * because it matches the other three as well.
         */
        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                if (PasswordActivity.this.customLoaderEnabled
                        && PasswordActivity.this.customLoaderAvailable) {
                    PasswordActivity.this.customLoader.dismiss();
                } else {
                    ProgressDialog current = dialog;
                    if (current != null) {
                        current.dismiss();
                        dialog = null;
                    }
                }
                if (result instanceof FieldException) {
                    PasswordActivity activity = PasswordActivity.this;
                    String field = ((FieldException) result).getField();
                    try {
                        Object[] os = new Object[3];
                        os[2] = true;
                        os[1] = field;
                        os[0] = activity;
                        ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getPressedStateDuration()
                                >> 16) + 15617), 151 - KeyEvent.keyCodeFromString(""),
                                24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (result instanceof ServerException) {
                    PasswordActivity activity = PasswordActivity.this;
                    String message = ((ServerException) result).getMessage();
                    try {
                        Object[] os = new Object[3];
                        os[2] = true;
                        os[1] = message;
                        os[0] = activity;
                        char c = (char) (15617 - (ViewConfiguration.getTapTimeout() >> 16));
                        int i = TextUtils.getOffsetBefore("", 0) + 151;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) ClassResolver.resolve(c, i,
                                24 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (result instanceof ApiException) {
                    PasswordActivity activity = PasswordActivity.this;
                    String message = ((ApiException) result).getMessage();
                    try {
                        Object[] os = new Object[3];
                        os[2] = true;
                        os[1] = message;
                        os[0] = activity;
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        ((Class) ClassResolver.resolve((char) ((elapsedRealtime
                                < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15616),
                                151 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                View.MeasureSpec.getSize(0) + 24))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (result instanceof Exception) {
                    PasswordActivity activity = PasswordActivity.this;
                    String message = ((Exception) result).getMessage();
                    try {
                        Object[] os = new Object[3];
                        os[2] = true;
                        os[1] = message;
                        os[0] = activity;
                        char c = (char) (Color.alpha(0) + 15617);
                        int i = (ViewConfiguration.getWindowTouchSlop() >> 8) + 151;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class) ClassResolver.resolve(c, i,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Success: the password_changed message is shown, and clearForm empties both
                // fields.
                PasswordActivity activity = PasswordActivity.this;
                String string = activity.getResources().getString(ResourceIds.string.password_changed);
                try {
                    Object[] os = new Object[3];
                    os[2] = true;
                    os[1] = string;
                    os[0] = activity;
                    char c = (char) (15617 - KeyEvent.keyCodeFromString(""));
                    int i = 151 - Color.alpha(0);
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    ((Class) ClassResolver.resolve(c, i,
                            25 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                PasswordActivity.clearFormOf(PasswordActivity.this);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Loads the enrollment config. onPreExecute checks the network, shows a loader and picks
     * serverUrl from the saved server key, and loadConfig fetches the config in the background.
     * onPostExecute applies the password entry's length limit and complexity rules.
     */
    public class EnrollmentConfigTask extends AsyncTask<Void, Void, Object> {
        /**
         * This class keeps its own XOR key and counters, separate from the outer class's fields of
         * the same names; its decodeString uses this key, which is also 18.
         */
        private static byte xorKey = 18;
        private static int branchSeed = 1;
        private static int branchCounter;
        private String serverUrl;

        @Override
        protected Object doInBackground(Void[] os) {
            return loadConfig((Void[]) os);
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                PasswordActivity activity = PasswordActivity.this;
                int i;
                int i1;
                try {
                    Object[] os = new Object[1];
                    i = 0;
                    os[0] = activity;
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // i1 becomes 89 when the network check returns false and 58 when it returns
                    // true; i was set to 0 for the server-key test below.
                    i1 = !((Boolean) ((Class) ClassResolver.resolve((char) ((currentThreadTimeMillis
                            < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 15616),
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 150,
                            Gravity.getAbsoluteGravity(0, 0) + 24)).getMethod("MediaSessionCompat$Token", Context.class)
                            .invoke(null, os)).booleanValue() ? 89 : 58;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (i1 != 89) {
                    // (flag ? 25 : 21) != 21 is just the flag. The ProgressDialog is created only
                    // when progressDialog is still null, which is what (null ? 41 : 55) != 55
                    // tests.
                    if ((PasswordActivity.this.customLoaderEnabled ? 25 : 21) != 21
                            && PasswordActivity.this.customLoaderAvailable) {
                        PasswordActivity.this.customLoader.show();
                    } else if ((PasswordActivity.this.progressDialog == null ? 41 : 55) != 55) {
                        int i2 = branchSeed + 61;
                        branchCounter = i2 % 128;
                        int i3 = i2 % 2;
                        int pleaseWait = ResourceIds.string.please_wait;
                        int pleaseWait1 = ResourceIds.string.please_wait;
                        ProgressDialog dialog;
                        try {
                            Object[] os = new Object[4];
                            os[3] = this;
                            os[2] = pleaseWait1;
                            os[1] = pleaseWait;
                            os[0] = activity;
                            char c = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 15617);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            dialog = (ProgressDialog) ((Class) ClassResolver.resolve(c,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 150,
                                    23 - TextUtils.lastIndexOf("", '0', 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    int.class, int.class, AsyncTask.class).invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // This dialog is stored on the activity rather than on the task, and
                        // onCancelled and onPostExecute dismiss it from there.
                        activity.progressDialog = dialog;
                        PasswordActivity.this.progressDialog.setCanceledOnTouchOutside(false);
                        PasswordActivity.this.progressDialog.setCancelable(false);
                        PasswordActivity.this.progressDialog.show();
                    }
                    // The server key comes from default SharedPreferences under "server_key". When
                    // it is unset, the default_server_key string is used, decoded first if it
                    // carries the marker.
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(PasswordActivity.this);
                    String string = PasswordActivity.this.getString(ResourceIds.string.default_server_key);
                    String serverKey = defaultSharedPreferences.getString("server_key",
                            (string.startsWith("'(+,") ? 0 : 1) != 1
                            ? decodeString(string.substring(4)).intern() : string);
                    String[] serverUrls = PasswordActivity.this.getResources()
                            .getStringArray(ResourceIds.array.server_urls);
                    String[] serverKeys = PasswordActivity.this.getResources()
                            .getStringArray(ResourceIds.array.server_keys);
                    // serverUrl takes the URL at the same index as the matching key in server_keys
                    // (0, 1 or 2); both sides of the parity test pick serverUrls[0]. With no
                    // match, serverUrl keeps its current value, which is null on a new task.
                    if ((serverKey.equals(serverKeys[0]) ? 50 : 53) != 53) {
                        int i2 = branchSeed + 113;
                        branchCounter = i2 % 128;
                        serverUrl = i2 % 2 != 0 ? serverUrls[0] : serverUrls[0];
                    } else if (serverKey.equals(serverKeys[1])) {
                        serverUrl = serverUrls[1];
                    } else if ((!serverKey.equals(serverKeys[2]) ? 1 : i) != 1) {
                        serverUrl = serverUrls[2];
                        int i2 = branchSeed + 21;
                        branchCounter = i2 % 128;
                        int i3 = i2 % 2;
                    }
                    int i2 = branchCounter + 37;
                    branchSeed = i2 % 128;
                    int i3 = i2 % 2;
                    return;
                }
                // No-network path: show no_network and cancel, so onCancelled runs, dismisses any
                // loader and starts the next queued task.
                int i2 = branchSeed + 67;
                branchCounter = i2 % 128;
                int i3 = i2 % 2;
                String string = activity.getResources()
                        .getString(ResourceIds.string.no_network);
                try {
                    Object[] os = new Object[3];
                    os[2] = true;
                    os[1] = string;
                    os[0] = activity;
                    ((Class) ClassResolver.resolve((char) (15616
                            - TextUtils.lastIndexOf("", '0')), TextUtils.indexOf("", '0', 0, 0) + 152,
                            23 - ExpandableListView.getPackedPositionChild(0L)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cancel(true);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Dismisses whichever loader is up, then frees currentTask and lets runNextTask start the
         * next queued task.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (PasswordActivity.this.customLoaderEnabled
                    && PasswordActivity.this.customLoaderAvailable) {
                PasswordActivity.this.customLoader.dismiss();
            } else if (PasswordActivity.this.progressDialog != null) {
                PasswordActivity.this.progressDialog.dismiss();
                PasswordActivity.this.progressDialog = null;
            }
            PasswordActivity.this.currentTask = null;
            PasswordActivity.this.runNextTask();
        }

        /**
         * Fetches the config for serverUrl from the shared ApiService; any Exception is returned
         * as the result for onPostExecute.
         */
        protected Object loadConfig(Void... vs) {
            try {
                char c = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 15617);
                int i = 151 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                return ((ApiService) ((Class) ClassResolver.resolve(c, i,
                        24 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                        .getField("setHideOnContentScrollEnabled").get(null))
                        .getEnrollmentConfig(PasswordActivity.this, serverUrl);
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                if (PasswordActivity.this.customLoaderEnabled
                        && PasswordActivity.this.customLoaderAvailable) {
                    PasswordActivity.this.customLoader.dismiss();
                } else {
                    try {
                        // Dismiss is skipped once the activity is destroyed, and an
                        // IllegalArgumentException from dismissing is caught and printed.
                        if (PasswordActivity.this.progressDialog != null
                                && !PasswordActivity.this.isDestroyed()) {
                            PasswordActivity.this.progressDialog.dismiss();
                            PasswordActivity.this.progressDialog = null;
                        }
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                // An error is shown as result.toString(), which includes the exception class name,
                // and the queue then moves on.
                if (result instanceof Exception) {
                    PasswordActivity activity = PasswordActivity.this;
                    String s = result.toString();
                    try {
                        Object[] os = new Object[3];
                        os[2] = true;
                        os[1] = s;
                        os[0] = activity;
                        ((Class) ClassResolver.resolve((char) (15617
                                - Color.blue(0)), (ViewConfiguration.getLongPressTimeout() >> 16) + 151,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    PasswordActivity.this.currentTask = null;
                    PasswordActivity.this.runNextTask();
                    return;
                }
                // A result that is not a config clears enrollmentConfig, and the method returns
                // with the field limits and rules unchanged.
                if (result != null && result instanceof EnrollmentConfig) {
                    PasswordActivity.this.enrollmentConfig = (EnrollmentConfig) result;
                } else {
                    PasswordActivity.this.enrollmentConfig = null;
                }
                if (PasswordActivity.this.enrollmentConfig == null) {
                    return;
                }
                // Only a PasswordEntry with field "password" and type "entry", both compared
                // case-insensitively, changes the screen. If several entries match, the last one
                // wins.
                for (EnrollmentConfigEntry entry : PasswordActivity.this.enrollmentConfig.getConfig()) {
                    if (entry.getField().equalsIgnoreCase("perks") && entry instanceof PerksEntry) {
                        entry.getType();
                    }
                    if (entry.getField().equalsIgnoreCase("password") && entry instanceof PasswordEntry
                            && entry.getType().equalsIgnoreCase("entry")) {
                        PasswordEntry passwordEntry = (PasswordEntry) entry;
                        PasswordActivity.this.maxPasswordLength = passwordEntry.getMaxLength().intValue();
                        // Setting passwordComplexity switches the watcher on; text already in the
                        // fields is judged at its next edit.
                        PasswordActivity.this.passwordComplexity = passwordEntry.getPasswordComplexity();
                        // Worked limits: a max length of 20 puts LengthFilter(20) on both fields,
                        // while 0 or a negative value gives LengthFilter(60). setFilters replaces
                        // any filters the fields had.
                        if (PasswordActivity.this.maxPasswordLength > 0) {
                            PasswordActivity.this.newPasswordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PasswordActivity.this.maxPasswordLength)});
                            PasswordActivity.confirmPasswordFieldOf(PasswordActivity.this)
                                    .setFilters(new InputFilter[]{new InputFilter.LengthFilter(PasswordActivity.this.maxPasswordLength)});
                        } else {
                            PasswordActivity.this.newPasswordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
                            PasswordActivity.confirmPasswordFieldOf(PasswordActivity.this)
                                    .setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
                        }
                    }
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Same decoding as the outer decodeString, using this class's xorKey.
         */
        private String decodeString(String s) {
            byte[] bs = Base64.decode(s, 0);
            byte[] bs1 = new byte[bs.length];
            for (int i = 0; i < bs.length; i++) {
                bs1[i] = (byte) (bs[bs.length - i - 1] ^ xorKey);
            }
            return new String(bs1, StandardCharsets.UTF_8);
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Returns the superclass hashCode for this activity.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
