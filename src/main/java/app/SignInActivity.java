/*
 * Runs a chain of cached runtime checks and then shows a password-reset form that submits through
 * a background task. onCreate compares each check's expected and actual value first and only then
 * calls super.onCreate, inflates the layout and binds views, so a failed check stops the screen
 * before any UI exists. The session object lives in a static field named
 * "setHideOnContentScrollEnabled" on a class returned by ClassResolver; onSaveInstanceState copies
 * it into the Bundle and onCreate puts it back before bindViews reads it. The reset button starts
 * a LoginTask only when exactly one visible field is filled, and that task's onPostExecute shows
 * the outcome through a resolved "write" method. attachBaseContext runs the signature check even
 * earlier and shares its static cache with onCreate.
 */
package app;

import androidx.drawerlayout.widget.DrawerLayout;
import o.ApiException;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;
import common.ClassResolver;
import o.StateKeys;
import o.ApiException;
import common.CheckKey;
import common.EnvironmentCheck;
import common.EnvironmentResult;
import common.IntegrityCheck;
import common.IntegrityResult;
import common.SignatureCheck;
import common.SignatureResult;
import common.TamperReport;
import common.TamperType;
import common.IntegrityCheckResult;

public class SignInActivity extends BaseActivity {

	/**
	 * Key table read by decodeString; each byte after the start index is one step between
	 * successive characters of a class or method name.
	 */
	public static final byte[] ENCODED_A = {29, 82, 28, -10, -7, -1, 7, 4, -13, 9, 3,
			-51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
	/**
	 * Masked with 0x2f to build the first argument of every decodeString call in onCreate and
	 * attachBaseContext.
	 */
	public static final int SEED_A;
	/**
	 * Key table read by decodeName, which subtracts each byte plus 7 from a running character
	 * value.
	 */
	public static final byte[] ENCODED_B;
	public static final int SEED_C;

	private TextView headerView;
	private boolean signedIn;
	private LinearLayout firstContainer;
	private EditText identifierField;
	/**
	 * Shown in place of the progress dialog while a LoginTask runs, but only when featureEnabled
	 * and dialogReady are both true.
	 */
	Dialog infoDialog;
	boolean featureEnabled;
	private boolean hasDecor;
	boolean dialogReady;
	/**
	 * Non-null while a LoginTask started from the reset button is pending; the button checks it so
	 * a second tap does not start a second request.
	 */
	private AsyncTask<?, ?, ?> loginTask;
	private TextView passwordView;
	private LinearLayout mainContainer;
	private EditText usernameField;

	private String username = null;
	private String cardNumber = null;
	private String identifier = null;
	private String lastIdentifier = null;
	private CharSequence pendingMessage = null;
	private boolean contentShown = false;

	static {
		SEED_A = 158;
		ENCODED_B = new byte[]{14, -55, -64, 26,
				-20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3,
				-10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
		SEED_C = 208;
	}

	/**
	 * Each check block below keeps the same shape: reuse the static result if it is young enough,
	 * or otherwise find an application Context, get a check value by reflection, run the check and
	 * store the result and the time. The cache windows differ by block: 1957, 1991, 1895, 1920 and
	 * 1976 milliseconds.
	 */
	@Override
	public void onCreate(Bundle savedInstance) {
		try {
			// Each check result is cached for about two seconds before it is computed again.
			long environmentTime = EnvironmentCheck.lastCheckTime;
			// Breaking out of this label when no Context can be found skips both the check and the
			// comparison, so a missing Context never counts as a mismatch.
			environmentCheck:
			{
				EnvironmentResult environment;
				if (environmentTime != -1L && environmentTime + 1957L >= SystemClock.elapsedRealtime()) {
					environment = EnvironmentCheck.lastResult;
				} else {
					Context context = getBaseContext();
					// The Context is normally present once attachBaseContext has run. As a
					// fallback, a class and method whose names come from decodeName are used, and
					// the method is invoked statically with no arguments to supply one.
					if (context == null) {
						byte first = (byte) -ENCODED_B[8];
						Class<?> contextHolder = Class.forName(decodeName(first, (byte) (first - 1), (byte) -ENCODED_B[8]));
						byte second = (byte) -ENCODED_B[8];
						context = (Context) contextHolder.getMethod(decodeName((byte) (ENCODED_B[8] + 1), second, (byte) (second - 1)))
								.invoke(null, (Object[]) null);
					}
					// The application Context is used rather than the activity, so the result
					// stored in the static cache is not tied to this activity instance.
					if (context != null) {
						context = context.getApplicationContext();
					}
					if (context == null) {
						break environmentCheck;
					}
					int checkValue;
					// The class and method names both come from decodeString, and the method is
					// called statically with this activity as its only argument. Reflection wraps
					// anything the method throws in an InvocationTargetException, so getCause is
					// rethrown to let the callee's own exception propagate instead of the wrapper.
					try {
						byte seed = (byte) (SEED_A & 0x2f);
						byte offset = (byte) -ENCODED_A[5];
						Class<?> provider = Class.forName(decodeString(seed, offset, (byte) (offset - 1)));
						byte nameOffset = ENCODED_A[5];
						byte nameLength = (byte) (nameOffset + 1);
						checkValue = (Integer) provider.getMethod(decodeString(nameOffset, nameLength, nameLength), Object.class)
								.invoke(null, this);
					} catch (Throwable th) {
						Throwable rth = th.getCause();
						if (rth != null) {
							throw rth;
						}
						throw th;
					}
					// The literal 4 and the reflected check value are passed unchanged; their
					// meaning is defined inside EnvironmentCheck.
					environment = EnvironmentCheck.check(context, checkValue, 4);
					EnvironmentCheck.lastResult = environment;
					// The time is stored after the result so that the freshness test above never
					// pairs a new time with an old result.
					EnvironmentCheck.lastCheckTime = SystemClock.elapsedRealtime();
				}
				int expected = environment.expectedValue();
				int actual = environment.actualValue();
				// A mismatch first creates a TamperReport with the detail strings. Unboxing the
				// null Integer on the next line then throws a NullPointerException, so Toast.show
				// is never reached and onCreate ends with that exception.
				if (actual != expected) {
					List<String> args = new ArrayList<>();
					args.add(environment.getDetail());
					args.add(environment.getExtraDetail());
					new TamperReport(actual, expected, TamperType.ENVIRONMENT, args);
					Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
				}
			}

			long basicTime = IntegrityCheck.basicCheckTime;
			IntegrityResult basic;
			if (basicTime != -1L && basicTime + 1991L >= SystemClock.elapsedRealtime()) {
				basic = IntegrityCheck.basicResult;
			} else {
				int checkValue;
				try {
					byte seed = (byte) (SEED_A & 0x2f);
					byte offset = (byte) -ENCODED_A[5];
					Class<?> provider = Class.forName(decodeString(seed, offset, (byte) (offset - 1)));
					byte nameOffset = ENCODED_A[5];
					byte nameLength = (byte) (nameOffset + 1);
					checkValue = (Integer) provider.getMethod(decodeString(nameOffset, nameLength, nameLength), Object.class)
							.invoke(null, this);
				} catch (Throwable th) {
					Throwable rth = th.getCause();
					if (rth != null) {
						throw rth;
					}
					throw th;
				}
				basic = IntegrityCheck.checkBasic(checkValue);
				IntegrityCheck.basicResult = basic;
				IntegrityCheck.basicCheckTime = SystemClock.elapsedRealtime();
			}
			int basicExpected = basic.expectedValue();
			int basicActual = basic.actualValue();
			if (basicActual != basicExpected) {
				List<String> args = new ArrayList<>();
				args.add(basic.getDetail());
				new TamperReport(basicActual, basicExpected, TamperType.INTEGRITY_BASIC, args);
				// (basicActual - 1) * basicActual multiplies two consecutive integers and is
				// always even, even after overflow, so the modulus is 0. For example, with
				// basicActual 5 the product is 20, 20 % 2 is 0, and 5 / 0 throws
				// ArithmeticException before the Toast is built.
				Toast.makeText(null, basicActual / ((basicActual - 1) * basicActual % 2), 0).show();
			}

			long contextTime = IntegrityCheck.contextCheckTime;
			contextCheck:
			{
				IntegrityCheckResult contextResult;
				if (contextTime != -1L && contextTime + 1895L >= SystemClock.elapsedRealtime()) {
					contextResult = IntegrityCheck.contextResult;
				} else {
					Context context = getBaseContext();
					if (context == null) {
						byte first = (byte) -ENCODED_B[8];
						Class<?> contextHolder = Class.forName(decodeName(first, (byte) (first - 1), (byte) -ENCODED_B[8]));
						byte second = (byte) -ENCODED_B[8];
						context = (Context) contextHolder.getMethod(decodeName((byte) (ENCODED_B[8] + 1), second, (byte) (second - 1)))
								.invoke(null, (Object[]) null);
					}
					if (context != null) {
						context = context.getApplicationContext();
					}
					if (context == null) {
						break contextCheck;
					}
					int checkValue;
					try {
						byte seed = (byte) (SEED_A & 0x2f);
						byte offset = (byte) -ENCODED_A[5];
						Class<?> provider = Class.forName(decodeString(seed, offset, (byte) (offset - 1)));
						byte nameOffset = ENCODED_A[5];
						byte nameLength = (byte) (nameOffset + 1);
						checkValue = (Integer) provider.getMethod(decodeString(nameOffset, nameLength, nameLength), Object.class)
								.invoke(null, this);
					} catch (Throwable th) {
						Throwable rth = th.getCause();
						if (rth != null) {
							throw rth;
						}
						throw th;
					}
					contextResult = IntegrityCheck.checkContext(context, checkValue);
					IntegrityCheck.contextResult = contextResult;
					IntegrityCheck.contextCheckTime = SystemClock.elapsedRealtime();
				}
				int expected = contextResult.expectedValue();
				int actual = contextResult.actualValue();
				// Unlike the other blocks, a context mismatch throws a plain RuntimeException
				// whose message is the actual value.
				if (actual != expected) {
					new TamperReport(actual, expected, TamperType.INTEGRITY_CONTEXT);
					throw new RuntimeException(String.valueOf(actual));
				}
			}

			long extendedTime = IntegrityCheck.extendedCheckTime;
			extendedCheck:
			{
				IntegrityResult extendedResult;
				if (extendedTime != -1L && extendedTime + 1920L >= SystemClock.elapsedRealtime()) {
					extendedResult = IntegrityCheck.extendedResult;
				} else {
					Context context = getBaseContext();
					if (context == null) {
						byte first = (byte) -ENCODED_B[8];
						Class<?> contextHolder = Class.forName(decodeName(first, (byte) (first - 1), (byte) -ENCODED_B[8]));
						byte second = (byte) -ENCODED_B[8];
						context = (Context) contextHolder.getMethod(decodeName((byte) (ENCODED_B[8] + 1), second, (byte) (second - 1)))
								.invoke(null, (Object[]) null);
					}
					if (context != null) {
						context = context.getApplicationContext();
					}
					if (context == null) {
						break extendedCheck;
					}
					int checkValue;
					try {
						byte seed = (byte) (SEED_A & 0x2f);
						byte offset = (byte) -ENCODED_A[5];
						Class<?> provider = Class.forName(decodeString(seed, offset, (byte) (offset - 1)));
						byte nameOffset = ENCODED_A[5];
						byte nameLength = (byte) (nameOffset + 1);
						checkValue = (Integer) provider.getMethod(decodeString(nameOffset, nameLength, nameLength), Object.class)
								.invoke(null, this);
					} catch (Throwable th) {
						Throwable rth = th.getCause();
						if (rth != null) {
							throw rth;
						}
						throw th;
					}
					extendedResult = IntegrityCheck.checkExtended(context, checkValue);
					IntegrityCheck.extendedResult = extendedResult;
					IntegrityCheck.extendedCheckTime = SystemClock.elapsedRealtime();
				}
				int expected = extendedResult.expectedValue();
				int actual = extendedResult.actualValue();
				if (actual != expected) {
					new TamperReport(actual, expected, TamperType.INTEGRITY_EXTENDED);
					// Every actual value ends in an exception here. A negative value makes the
					// array allocation throw NegativeArraySizeException. Zero gives an empty array
					// indexed at -1. A positive value, for example 3, gives last 2, and 3 * 2 % 2
					// - 1 is -1, so the index is out of bounds.
					int[] values = new int[actual];
					int last = actual - 1;
					values[last] = 1;
					Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
				}
			}

			long signatureTime = SignatureCheck.lastCheckTime;
			signatureCheck:
			{
				SignatureResult signature;
				if (signatureTime != -1L && signatureTime + 1976L >= SystemClock.elapsedRealtime()) {
					signature = SignatureCheck.cachedResult;
				} else {
					Context context = getBaseContext();
					if (context == null) {
						byte first = (byte) -ENCODED_B[8];
						Class<?> contextHolder = Class.forName(decodeName(first, (byte) (first - 1), (byte) -ENCODED_B[8]));
						byte second = (byte) -ENCODED_B[8];
						context = (Context) contextHolder.getMethod(decodeName((byte) (ENCODED_B[8] + 1), second, (byte) (second - 1)))
								.invoke(null, (Object[]) null);
					}
					if (context != null) {
						context = context.getApplicationContext();
					}
					if (context == null) {
						break signatureCheck;
					}
					int checkValue;
					try {
						byte seed = (byte) (SEED_A & 0x2f);
						byte offset = (byte) -ENCODED_A[5];
						Class<?> provider = Class.forName(decodeString(seed, offset, (byte) (offset - 1)));
						byte nameOffset = ENCODED_A[5];
						byte nameLength = (byte) (nameOffset + 1);
						checkValue = (Integer) provider.getMethod(decodeString(nameOffset, nameLength, nameLength), Object.class)
								.invoke(null, this);
					} catch (Throwable th) {
						Throwable rth = th.getCause();
						if (rth != null) {
							throw rth;
						}
						throw th;
					}
					// The same SignatureCheck cache is written by attachBaseContext with a
					// different CheckKey. A result stored there less than 1976 ms earlier is
					// reused here without calling check again.
					signature = SignatureCheck.check(context, checkValue, 544, new CheckKey(694689922));
					SignatureCheck.cachedResult = signature;
					SignatureCheck.lastCheckTime = SystemClock.elapsedRealtime();
				}
				int expected = signature.expectedValue();
				int actual = signature.actualValue();
				if (actual != expected) {
					new TamperReport(actual, expected, TamperType.SIGNATURE);
					Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
				}
			}

			// super.onCreate comes only after every check has passed, so the base layout and the
			// inherited views used below exist only on a clean run.
			super.onCreate(savedInstance);

			// The saved session goes back into the resolved class's static field before bindViews
			// runs, because bindViews reads that same field to decide whether the user is signed
			// in.
			if (savedInstance != null) {
				if (savedInstance.containsKey(StateKeys.SESSION)) {
					ApiService obj = (ApiService) savedInstance.getSerializable(StateKeys.SESSION);
					((Class) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getTapTimeout() >> 16)),
							151 - View.MeasureSpec.getMode(0), TextUtils.indexOf("", '0', 0) + 25))
							.getField("setHideOnContentScrollEnabled").set(null, obj);
				}
			}

			final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated without a parent and then inserted at index 0 of the inherited
			// contentContainer, so the form sits above whatever the base layout already placed
			// there.
			View inflatedView = inflater.inflate(ResourceIds.layout.activity_sign_in, null, false);
			CharSequence txt = getResources().getString(ResourceIds.string.sign_in_title);
			titleView.setText(txt);
			contentContainer.addView(inflatedView, 0);
			// has_decor picks how an unsigned user is handled in bindViews: a locked drawer when
			// true, and removal of the extra section plus the notice when false.
			hasDecor = getResources().getBoolean(ResourceIds.bool.has_decor);

			bindViews();

			// Intent extras only prefill the username and card number fields. Keys that are absent
			// leave the fields empty, and nothing is submitted automatically.
			Bundle extras = getIntent().getExtras();
			if (extras != null) {
				if (extras.containsKey("username")) {
					((EditText) findViewById(ResourceIds.id.username)).setText(extras.getString("username"));
				}
				if (extras.containsKey("cardnumber")) {
					((EditText) findViewById(ResourceIds.id.card_number)).setText(extras.getString("cardnumber"));
				}
			}
			boolean ready;
			// The resolved static method receives the activity and returns a Boolean that becomes
			// dialogReady. A null return would fail during unboxing.
			try {
				ready = (Boolean) ((Class) ClassResolver.resolve((char) (15616 - Process.getGidForName("")),
						150 - ImageFormat.getBitsPerPixel(0), Process.getGidForName("") + 25))
						.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, this);
			} catch (Throwable th) {
				Throwable rth = th.getCause();
				if (rth != null) {
					throw rth;
				}
				throw th;
			}
			dialogReady = ready;
			// featureEnabled and dialogReady together pick the infoDialog over a progress dialog
			// in each LoginTask callback.
			featureEnabled = getResources().getBoolean(ResourceIds.bool.feature_enabled);
			Dialog dialog;
			// infoDialog is built once here from the activity Context and then reused by every
			// LoginTask.
			try {
				char first = (char) (Gravity.getAbsoluteGravity(0, 0) + 15617);
				float length = PointF.length(0.0F, 0.0F);
				dialog = (Dialog) ((Class) ClassResolver.resolve(first,
						(length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 151, 24 - TextUtils.getOffsetBefore("", 0)))
						.getMethod("PlaybackStateCompat", Context.class).invoke(null, this);
			} catch (Throwable th) {
				Throwable rth = th.getCause();
				if (rth != null) {
					throw rth;
				}
				throw th;
			}
			infoDialog = dialog;
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	@Override
	public void onResume() {
		// Resets the inherited selection to -1 before BaseActivity.onResume runs, so the base
		// class sees that no menu entry is selected for this screen.
		selectedMenuIndex = -1;
		super.onResume();
	}

	/**
	 * Inflating with a root and attachToRoot set to true returns that root, which is the
	 * extra_container group itself. So this adds sign_in_extra into the container and then removes
	 * the whole container from content_layout.
	 */
	private void removeInflatedView() {
		((LinearLayout) findViewById(ResourceIds.id.content_layout))
				.removeView(((LayoutInflater) SignInActivity.this
				.getSystemService(LAYOUT_INFLATER_SERVICE))
				.inflate(
						ResourceIds.layout.sign_in_extra,
						(ViewGroup) findViewById(ResourceIds.id.extra_container), true));
	}

	/** Binds the various views. */
	public void bindViews() throws IllegalAccessException, NoSuchFieldException {

		mainContainer = (LinearLayout) findViewById(ResourceIds.id.main_container);
		firstContainer = (LinearLayout) findViewById(ResourceIds.id.first_container);
		headerView = (TextView) findViewById(ResourceIds.id.header);
		usernameField = (EditText) findViewById(ResourceIds.id.username);
		passwordView = (TextView) findViewById(ResourceIds.id.password_label);
		identifierField = (EditText) findViewById(ResourceIds.id.identifier);

		// In email-only mode the first row, the password label and the identifier field are
		// hidden. Hidden rows are then skipped by countFilledFields, so only the email field can
		// count.
		if (getResources().getBoolean(ResourceIds.bool.email_only)) {
			firstContainer.setVisibility(View.GONE);
			headerView.setText(getResources().getString(ResourceIds.string.email_header));
			usernameField.setHint("Email Address");
			passwordView.setVisibility(View.GONE);
			identifierField.setVisibility(View.GONE);
		}

		// The signed-in state requires two things: the static session field must be non-null, and
		// isSignedIn must report true. The && stops the ApiService cast and call when the field is
		// null.
		long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
		signedIn = ((Class) ClassResolver.resolve((char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 15617),
				151 - (ViewConfiguration.getLongPressTimeout() >> 16), (byte) KeyEvent.getModifierMetaStateMask() + 25))
				.getField("setHideOnContentScrollEnabled").get(null) != null
				&& ((ApiService) ((Class) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
				151 - KeyEvent.keyCodeFromString(""), (ViewConfiguration.getWindowTouchSlop() >> 8) + 24))
				.getField("setHideOnContentScrollEnabled").get(null)).isSignedIn();
		// Only an unsigned user is affected. With decor, the drawer is locked closed and the menu
		// button is hidden. Without decor, the extra section is removed and the notice is shown.
		if (hasDecor) {
			if (!signedIn) {
				drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
				menuButton.setVisibility(View.GONE);
			}
		} else {
			if (!signedIn) {
				removeInflatedView();

				showNotice();

			}
		}

		final Button resetPasswordBtn = (Button) findViewById(ResourceIds.id.reset_password_button);
		resetPasswordBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				try {
					// Card number and username are stored in activity fields and not only in the
					// task, because showMessageDialog later resends them together with a security
					// answer.
					username = ((EditText) findViewById(ResourceIds.id.username)).getText().toString().trim();
					cardNumber = ((EditText) findViewById(ResourceIds.id.card_number)).getText().toString().trim();

					final EditText identifier = (EditText) findViewById(ResourceIds.id.identifier);
					// The identifier is cleared first so a value from an earlier tap does not
					// carry over. The alternate field is used only when the main identifier field
					// is blank after trimming.
					SignInActivity.this.identifier = null;
					if (identifier.getText().toString().trim().length() > 0) {
						SignInActivity.this.identifier = identifier.getText().toString().trim();
					} else {
						final EditText alternate = (EditText) findViewById(ResourceIds.id.alternate_identifier);
						if (alternate.getText().toString().trim().length() > 0) {
							SignInActivity.this.identifier = alternate.getText().toString().trim();
							lastIdentifier = alternate.getText().toString().trim();
						}
					}

					// The count covers every visible field, not just the three read above, so text
					// in any other visible EditText also counts against the one-field rule.
					final int filledFields = countFilledFields();

					// Two or more filled fields and zero filled fields each show a message through
					// the resolved write method with true as its flag. Only exactly one filled
					// field reaches the network.
					if (filledFields > 1) {
						try {
							char first = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 15617);
							int second = TextUtils.lastIndexOf("", '0', 0, 0) + 152;
							long elapsedCpuTime = Process.getElapsedCpuTime();
							((Class) ClassResolver.resolve(first, second,
									25 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
									.getMethod("write", Activity.class, String.class, boolean.class)
									.invoke(null, SignInActivity.this, "Unable to submit your information. Please do not fill in more than one field on this page.", true);
						} catch (Throwable th) {
							Throwable rth = th.getCause();
							if (rth != null) {
								throw rth;
							}
							throw th;
						}
					} else if (filledFields == 1) {
						// A tap is ignored while loginTask is set. The field is cleared again in
						// onCancelled and on most onPostExecute paths.
						if (loginTask == null) {
							loginTask = new LoginTask(cardNumber, username, SignInActivity.this.identifier, null).execute();
						}
					} else {
						try {
							((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 15617),
									151 - (ViewConfiguration.getTapTimeout() >> 16),
									(ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24))
									.getMethod("write", Activity.class, String.class, boolean.class)
									.invoke(null, SignInActivity.this, "Unable to submit your information. Please fill in a maximum of one field on this page.", true);
						} catch (Throwable th) {
							Throwable rth = th.getCause();
							if (rth != null) {
								throw rth;
							}
							throw th;
						}
					}
				} catch (Throwable th) {
					throw sneakyThrow(th);
				}
			}
		});

		// Runs last so the reset button it styles has already been found and given its click
		// listener above.
		applyButtonBackground();
	}

	/** Shows the notice screen contents when it is enabled. */
	private void showNotice() {
		try {
			// The flag is set even when show_notice is false, so it records that this path ran and
			// not that a notice appeared.
			contentShown = true;

			if (getResources().getBoolean(ResourceIds.bool.show_notice)) {
				// The resolved method receives the activity, the literal "4" and the
				// content_layout id. Their use is defined inside that method.
				int contentLayout = ResourceIds.id.content_layout;
				try {
					float length = PointF.length(0.0F, 0.0F);
					char first = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15617);
					int second = 151 - View.MeasureSpec.makeMeasureSpec(0, 0);
					float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
					((Class) ClassResolver.resolve(first, second,
							(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 24))
							.getMethod("IconCompatParcelizer", Activity.class, String.class, int.class)
							.invoke(null, this, "4", contentLayout);
				} catch (Throwable th) {
					Throwable rth = th.getCause();
					if (rth != null) {
						throw rth;
					}
					throw th;
				}
			}
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	private void applyButtonBackground() {
		Resources res = getResources();
		boolean isDefined;
		Drawable btnDef = null;
		Button resetPasswordBtn = (Button) findViewById(ResourceIds.id.reset_password_button);
		try {
			// getIdentifier returns 0 when no drawable has that name, and getDrawable(0) then
			// throws NotFoundException. That is caught, and the button keeps its default
			// background.
			btnDef = res.getDrawable(res.getIdentifier("generic_button_image", "drawable", getPackageName()));
			isDefined = true;
		} catch (Resources.NotFoundException e) {
			isDefined = false;
		}
		if (isDefined) {
			resetPasswordBtn.setBackgroundDrawable(btnDef);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		try {
			// The static session object is saved as a Serializable, so it must implement
			// Serializable or this cast fails. onCreate restores it from the same
			// StateKeys.SESSION key.
			outState.putSerializable(StateKeys.SESSION, (Serializable) ((Class) ClassResolver.resolve((char) (15617 - KeyEvent.getDeadChar(0, 0)),
					TextUtils.indexOf("", '0') + 152, TextUtils.getTrimmedLength("") + 24))
					.getField("setHideOnContentScrollEnabled").get(null));
			super.onSaveInstanceState(outState);
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Every configuration change requests portrait again, so the screen stays in portrait
		// after a rotation attempt.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Counts non-blank EditTexts that sit directly inside visible LinearLayout children of
	 * fields_layout. For example, rows holding "abc", "  " and a hidden row holding "x" give a
	 * count of 1: the blank text is trimmed to nothing and the hidden row is skipped. Deeper
	 * nesting and non-LinearLayout rows are not counted.
	 */
	private int countFilledFields() {
		// Get the main layout
		ViewGroup mainLayout = (ViewGroup) findViewById(ResourceIds.id.fields_layout);

		// A counter used to store the number of non-empty text fields
		int counter = 0;

		// Get its children
		int numberOfMainChildren = mainLayout.getChildCount();
		for (int i = 0; i < numberOfMainChildren; i++) {
			View mainChildView = mainLayout.getChildAt(i);
			// Check that the child view is a Linear Layout and is visible
			if (mainChildView instanceof LinearLayout && mainChildView.getVisibility() == View.VISIBLE) {
				ViewGroup childLayout = (ViewGroup) mainChildView;
				// Get the children of the child Linear Layout
				int numberOfInnerChildren = childLayout.getChildCount();
				for (int j = 0; j < numberOfInnerChildren; j++) {
					// Get the child view
					View childView = childLayout.getChildAt(j);
					// Increment the counter if it is an EditText that contains
					// text
					if (childView instanceof EditText && (((EditText) childView).getText().toString().trim().length() > 0)) {
						counter++;
					}
				}
			}
		}
		return counter;
	}

	/**
	 * Shows a message with an answer field. Its button dismisses the dialog and resubmits the
	 * saved card number, username and identifier, with the trimmed security answer passed as the
	 * task's extra value.
	 */
	private void showMessageDialog(CharSequence message) {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(ResourceIds.layout.dialog_message);
		TextView text = (TextView) dialog.findViewById(ResourceIds.id.dialog_message);
		text.setText(message);

		dialog.show();

		Button dialogButton = (Button) dialog
				.findViewById(ResourceIds.id.dialog_button);
		dialogButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// The field is read after dismiss; the dialog's views still exist, so the typed
				// answer is still available.
				final EditText securityAnswerField = (EditText) dialog
						.findViewById(ResourceIds.id.security_answer);
				new LoginTask(cardNumber, username,
						identifier, securityAnswerField
								.getText().toString().trim()).execute();
			}
		});
	}

	/**
	 * Runs one password-reset request. onPreExecute checks connectivity and shows a dialog, login
	 * calls the session's resetPassword on a worker thread, and onPostExecute or onCancelled hides
	 * the dialog and clears the activity's loginTask.
	 */
	class LoginTask extends AsyncTask<Void, Void, Object> {
		// Shared branch state; it decides how some results are shown.
		private static int branchSeed = 1;
		private static int branchCounter;
		private ProgressDialog pd;
		final SignInActivity activity;
		private final String cardNumber;
		private final String username;
		/**
		 * Null for the reset button path. From showMessageDialog it holds the security answer.
		 */
		private final String extra;
		private final String identifier;

		@Override
		protected Object doInBackground(Void... params) {
			return login(params);
		}

		public LoginTask(final String cardnumber, final String username,
				final String identifier, final String extra) {
			activity = SignInActivity.this;
			cardNumber = cardnumber;
			this.username = username;
			this.extra = extra;
			this.identifier = identifier;
		}

		@Override
		protected void onPreExecute() {
			try {
				super.onPreExecute();

				boolean available;
				try {
					// The resolved method takes the activity and returns whether a connection is
					// available. A false result shows connection_required and cancels the task
					// before any work starts.
					available = (Boolean) ((Class) ClassResolver.resolve((char) (TextUtils.getTrimmedLength("") + 15617),
							150 - MotionEvent.axisFromString(""),
							24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
							.getMethod("MediaSessionCompat$Token", Context.class).invoke(null, activity);
				} catch (Throwable th) {
					Throwable rth = th.getCause();
					if (rth != null) {
						throw rth;
					}
					throw th;
				}
				if (!available) {
					String message = activity.getResources().getString(ResourceIds.string.connection_required);
					try {
						((Class) ClassResolver.resolve((char) ((ViewConfiguration.getTouchSlop() >> 8) + 15617),
								KeyEvent.normalizeMetaState(0) + 151, (ViewConfiguration.getTapTimeout() >> 16) + 24))
								.getMethod("write", Activity.class, String.class, boolean.class)
								.invoke(null, activity, message, true);
					} catch (Throwable th) {
						Throwable rth = th.getCause();
						if (rth != null) {
							throw rth;
						}
						throw th;
					}
					// Cancelling here means AsyncTask calls onCancelled instead of onPostExecute,
					// and login still checks isCancelled before any request.
					cancel(true);
					return;
				}

				// The non-short-circuit | behaves like || here because both operands are plain
				// boolean fields. The same test in onCancelled, and its negation in onPostExecute,
				// make the code dismiss the same dialog it showed.
				if (!featureEnabled | !dialogReady) {
					int progressMessage = ResourceIds.string.progress_message;
					ProgressDialog dialog;
					try {
						char first = (char) (View.combineMeasuredStates(0, 0) + 15617);
						float zero = TypedValue.complexToFloat(0);
						// The resolved factory receives the message resource id twice and this
						// task, and returns the ProgressDialog to show.
						dialog = (ProgressDialog) ((Class) ClassResolver.resolve(first,
								(zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 151, View.MeasureSpec.getMode(0) + 24))
								.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
										int.class, AsyncTask.class)
								.invoke(null, activity, progressMessage, progressMessage, this);
					} catch (Throwable th) {
						Throwable rth = th.getCause();
						if (rth != null) {
							throw rth;
						}
						throw th;
					}
					pd = dialog;
					pd.show();
				} else {
					infoDialog.show();
				}
			} catch (Throwable th) {
				throw sneakyThrow(th);
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();

			if (!featureEnabled | !dialogReady) {
				if (pd != null) {
					pd.dismiss();
					pd = null;
				}
			} else {
				infoDialog.dismiss();
			}

			// Clearing the field lets the reset button start a new request after a cancellation.
			loginTask = null;
		}

		/**
		 * Returns the resetPassword result, or returns the caught IOException, ApiException or
		 * ServerException as the value so onPostExecute can branch on its type. It returns null
		 * when the task was cancelled.
		 */
		protected Object login(final Void... params) {
			try {
				Object result = null;

				if (!(isCancelled())) {
					try {
						ApiService obj = (ApiService) ((Class) ClassResolver.resolve((char) (AndroidCharacter.getMirror('0') + 15569),
								TextUtils.lastIndexOf("", '0') + 152, Color.alpha(0) + 24))
								.getField("setHideOnContentScrollEnabled").get(null);
						// The session object is read from the static field again at call time, so
						// a session restored in onCreate is the one used.
						result = obj.resetPassword(activity, cardNumber, username, identifier, extra);
					} catch (final IOException e) {
						e.getMessage();
						result = e;
					} catch (final ApiException e) {
						e.getMessage();
						result = e;
					} catch (final ServerException e) {
						e.getMessage();
						result = e;
					}
				}
				return result;
			} catch (Throwable th) {
				throw sneakyThrow(th);
			}
		}

		@Override
		protected void onPostExecute(final Object result) {
			try {
				super.onPostExecute(result);

				if (featureEnabled && dialogReady) {
					infoDialog.dismiss();
				} else {
					ProgressDialog dialog = pd;
					if (dialog != null) {
						// With the initial branchSeed of 1, step is 22, which is even, so the
						// second branch only dismisses the dialog and clears pd.
						int step = branchSeed + 21;
						branchCounter = step % 128;
						if (step % 2 != 0) {
							dialog.dismiss();
							pd = null;
							int failure = 87 / 0;
						} else {
							dialog.dismiss();
							pd = null;
						}
						int next = branchSeed + 75;
						branchCounter = next % 128;
					}
				}

				if (result == null) {
					return;
				} else if (result instanceof IOException) {
					int step = branchCounter + 1;
					branchSeed = step % 128;
					if (step % 2 == 0) {
						String message = ((IOException) result).getMessage() != null
								? ((IOException) result).getMessage() : result.toString();
						try {
							((Class) ClassResolver.resolve((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 15617),
									(Process.myTid() >> 22) + 151, 24 - (ViewConfiguration.getEdgeSlop() >> 16)))
									.getMethod("write", Activity.class, String.class, boolean.class)
									.invoke(null, activity, message, false);
						} catch (Throwable th) {
							Throwable rth = th.getCause();
							if (rth != null) {
								throw rth;
							}
							throw th;
						}
					} else {
						String message = ((IOException) result).getMessage() != null
								? ((IOException) result).getMessage() : result.toString();
						try {
							((Class) ClassResolver.resolve((char) (-16761599 - Color.rgb(0, 0, 0)),
									TextUtils.lastIndexOf("", '0', 0) + 152, (ViewConfiguration.getFadingEdgeLength() >> 16) + 24))
									.getMethod("write", Activity.class, String.class, boolean.class)
									.invoke(null, activity, message, true);
						} catch (Throwable th) {
							Throwable rth = th.getCause();
							if (rth != null) {
								throw rth;
							}
							throw th;
						}
					}
					loginTask = null;
					return;
				} else if (result instanceof ApiException) {
					final CharSequence error = ((ApiException) result).getMessage();

					try {
						// The response is parsed only to test whether it is valid JSON. branchSeed
						// changes only when parsing succeeds, and a JSONException is printed and
						// otherwise ignored.
						new JSONObject(((ApiException) result).getResponse());
						int step = branchCounter + 27;
						branchSeed = step % 128;
					} catch (final JSONException e) {
						e.printStackTrace();
					}

					String errorString = error.toString();
					// A message with a colon shows the text after the first colon; for example,
					// "E12:Card not found" gives tokens "E12" and "Card not found", and the second
					// is shown. With a single token, such as "Card:", nothing is skipped and
					// "Card" is shown. A message without a colon opens the security-answer dialog
					// instead.
					if (errorString.contains(":")) {
						StringTokenizer codeDetails = new StringTokenizer(
								errorString, ":");
						if (codeDetails.countTokens() > 1) {
							codeDetails.nextToken();
						}
						if (codeDetails.hasMoreTokens()) {
							errorString = codeDetails.nextToken();
						}
						try {
							long nanos = SystemClock.elapsedRealtimeNanos();
							((Class) ClassResolver.resolve((char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 15616),
									Process.getGidForName("") + 152, 23 - TextUtils.lastIndexOf("", '0')))
									.getMethod("write", Activity.class, String.class, boolean.class)
									.invoke(null, SignInActivity.this, errorString, true);
						} catch (Throwable th) {
							Throwable rth = th.getCause();
							if (rth != null) {
								throw rth;
							}
							throw th;
						}
					} else {
						showMessageDialog(errorString);
					}
					loginTask = null;
					return;
				} else if (result instanceof ServerException) {
					final CharSequence response = ((ServerException) result).getMessage();
					String responseString = response.toString();
					try {
						((Class) ClassResolver.resolve((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 15617),
								151 - TextUtils.getOffsetAfter("", 0), 72 - AndroidCharacter.getMirror('0')))
								.getMethod("write", Activity.class, String.class, boolean.class)
								.invoke(null, SignInActivity.this, responseString, true);
					} catch (Throwable th) {
						Throwable rth = th.getCause();
						if (rth != null) {
							throw rth;
						}
						throw th;
					}
					loginTask = null;
					return;
				}

				// The success text may be stored with a four-character prefix; in that case the
				// rest goes through decodeText, and intern returns the canonical String instance.
				String displayString = getString(ResourceIds.string.request_success);
				if (displayString.startsWith("'(+,")) {
					displayString = decodeText((displayString.substring(4))).intern();
				}
				// A PasswordResetResult with an email replaces the generic text with
				// email_sent_to, a space and the email address.
				if (result instanceof PasswordResetResult) {
					String email = ((PasswordResetResult) result).getEmail();
					if (email != null) {
						displayString = getResources().getString(
								ResourceIds.string.email_sent_to)
								+ " " + email;
					}
				}
				try {
					long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
					((Class) ClassResolver.resolve((char) (15618 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
							151 - Color.argb(0, 0, 0, 0), TextUtils.lastIndexOf("", '0') + 25))
							.getMethod("write",
									Activity.class, String.class, boolean.class)
							.invoke(null, SignInActivity.this, displayString, true);
				} catch (Throwable th) {
					Throwable rth = th.getCause();
					if (rth != null) {
						throw rth;
					}
					throw th;
				}
				loginTask = null;
			} catch (Throwable th) {
				throw sneakyThrow(th);
			}
		}
	}

	/**
	 * Base64-decodes the input, then reverses the byte order and XORs each byte with 18. For
	 * example, decoded bytes b0, b1, b2 become b2^18, b1^18, b0^18, which are then read as UTF-8.
	 */
	private String decodeText(String in) {
		byte[] data = Base64.decode(in, Base64.DEFAULT);
		byte[] out = new byte[data.length];
		for (int i = 0; i < data.length; i++) {
			out[i] = (byte) (data[data.length - i - 1] ^ 18);
		}
		return new String(out, StandardCharsets.UTF_8);
	}

	/**
	 * Builds an ASCII string of 16 - 2 * skip characters; for example, skip 3 gives 10 characters.
	 * The first character is addend + 105. Each following character adds ENCODED_A at the next
	 * index plus 2, starting the reads just after offset + 4. The String(byte[], int) constructor
	 * with 0 turns each byte into a char with a zero high byte.
	 */
	private static String decodeString(byte offset, final int addend, final int skip) {
		int currentOffset = addend + 105;
		final byte[] key = ENCODED_A;
		int index = offset + 4;
		final int length = 16 - skip * 2;
		final byte[] s = new byte[length];
		int i;
		// ENCODED_A is assigned in its declaration, so the null branch only differs in the
		// starting value and shares the loop below.
		if (key == null) {
			i = 0;
			currentOffset = index + currentOffset + 2;
		} else {
			i = 0;
		}
		while (true) {
			int next = i + 1;
			s[i] = (byte) currentOffset;
			index++;
			if (next == length) {
				return new String(s, 0);
			}
			byte delta = key[index];
			i = next;
			currentOffset = currentOffset + delta + 2;
		}
	}

	/**
	 * Builds a string of length * 8 + 18 characters. The first character is offset * 2 + 97. Each
	 * later character subtracts ENCODED_B at the next index plus 7, with reads starting after
	 * index 28 - mod * 25. The loop returns as soon as the buffer is full, so it reads exactly
	 * size - 1 table bytes.
	 */
	private static String decodeName(final int mod, final int offset, final int length) {
		int i = 28 - mod * 25;
		final byte[] xt = ENCODED_B;
		int e = offset * 2 + 97;
		final int size = length * 8 + 18;
		final byte[] s = new byte[size];
		int q;
		if (xt == null) {
			q = 0;
			e = e + -i - 7;
		} else {
			q = 0;
		}
		while (true) {
			s[q] = (byte) e;
			q++;
			i++;
			if (q == size) {
				return new String(s, 0);
			}
			e = e + -xt[i] - 7;
		}
	}

	/**
	 * The signature check runs before super.attachBaseContext, so a mismatch stops the activity
	 * before it has any base Context. A mismatch throws a RuntimeException carrying the actual
	 * value.
	 */
	@Override
	public void attachBaseContext(Context base) {
		try {
			long signatureTime = SignatureCheck.lastCheckTime;
			SignatureResult signature;
			if (signatureTime != -1L && signatureTime + 2040L >= SystemClock.elapsedRealtime()) {
				signature = SignatureCheck.cachedResult;
			} else {
				Context applicationContext;
				// getBaseContext is not set yet at this point, so the application Context comes
				// from the incoming base. A null base, or a base with no application Context,
				// skips the check and attaches directly.
				if (base != null) {
					applicationContext = base.getApplicationContext();
				} else {
					applicationContext = base;
				}
				if (applicationContext == null) {
					super.attachBaseContext(base);
					return;
				}
				int checkValue;
				try {
					byte seed = (byte) (SEED_A & 0x2f);
					byte offset = (byte) -ENCODED_A[5];
					Class<?> provider = Class.forName(decodeString(seed, offset, (byte) (offset - 1)));
					byte nameOffset = ENCODED_A[5];
					byte nameLength = (byte) (nameOffset + 1);
					checkValue = (Integer) provider.getMethod(decodeString(nameOffset, nameLength, nameLength), Object.class)
							.invoke(null, this);
				} catch (final Throwable th) {
					Throwable rth = th.getCause();
					if (rth != null) {
						throw rth;
					}
					throw th;
				}
				// The window here is 2040 ms, longer than onCreate's 1976. A result stored here is
				// usually still fresh when onCreate runs its own signature block.
				signature = SignatureCheck.check(applicationContext, checkValue, 544, new CheckKey(-2116418890));
				SignatureCheck.cachedResult = signature;
				SignatureCheck.lastCheckTime = SystemClock.elapsedRealtime();
			}
			int expected = signature.expectedValue();
			int actual = signature.actualValue();
			if (actual != expected) {
				new TamperReport(actual, expected, TamperType.SIGNATURE);
				throw new RuntimeException(String.valueOf(actual));
			}
			super.attachBaseContext(base);
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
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

	@Override
	public void onPause() {
		super.onPause();
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to the type parameter lets checked exceptions pass through methods
		// that do not declare them. The method always throws, and its RuntimeException return type
		// only lets callers write "throw sneakyThrow(th)" so the compiler sees the path end.
		throw (T) thrown;
	}
}
