/*
 * Shows a web page in a WebView after a series of cached integrity checks, then builds the page
 * URL in a background login task and loads it. attachBaseContext runs one config check before the
 * context is attached, and onCreate runs four more plus the same config check. onCreate then
 * restores the serialized ApiService into a static field reached through ClassResolver, builds the
 * header and WebView, and starts the fingerprint task or the plain SSO task depending on a stored
 * flag; onResume repeats that choice when hasWebView is true. Both tasks substitute $OAUTH and
 * $PCN in a URL with a token and card number fetched through ApiService, and their onPostExecute
 * loads the result or reports an error through a reflected write method. The file chooser launches
 * the camera with a target image location, and onActivityResult passes the resulting URI, or the
 * URI of a resized and re-saved bitmap, back to filePathCallback.
 */
package o;

import androidx.core.content.ContextCompat;
import app.ApiService;
import app.FingerprintAuthentication;
import app.FullscreenChromeClient;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import common.ClassResolver;
import app.BaseActivity;
import common.ConfigKey;
import common.EnvironmentCheck;
import common.EnvironmentCheckResult;
import common.ErrorReporter;
import common.ErrorType;
import common.InstallCheck;
import common.InstallCheckResult;
import common.ConfigVerification;
import common.EnvironmentResult;

public class WebViewActivity extends BaseActivity {
	/**
	 * Bound from the layout in initWebView; the onPostExecute of both login tasks calls loadUrl on
	 * it, so it must be set before either task finishes.
	 */
	private WebView webView;
	/**
	 * Static, so it is shared by every instance of this activity; onCreate and onResume both
	 * reassign it from getIntent before reading the url extra.
	 */
	private static Intent intent;

	/**
	 * Static and rewritten in place by SsoLoginTask, which replaces the placeholders in it;
	 * onResume reads it again from the intent, so each resume starts from the unreplaced URL.
	 */
	private static String pageUrl;
	/**
	 * Read from the "title" extra in onCreate and written to titleView by addTitleHeader and
	 * onResume.
	 */
	private String pageTitle;
	/**
	 * String form of the camera output target: the MediaStore URI string on Q and later, or
	 * "file:" plus an absolute path below Q; onActivityResult falls back to it when the camera
	 * returns no data.
	 */
	private String cameraPath;
	/**
	 * MediaStore URI from createImageUri, used as EXTRA_OUTPUT on Q and later; null below Q or
	 * when the insert fails.
	 */
	private Uri cameraUri;
	/**
	 * Chrome client that also handles HTML5 fullscreen, file chooser and permission requests;
	 * initWebView gives it three callbacks and then installs it on the WebView.
	 */
	private FullscreenChromeClient webChromeHelper;
	/**
	 * Single-Uri callback used only by the branch of onActivityResult below API 21; it is answered
	 * once and then cleared.
	 */
	private ValueCallback<Uri> legacyFileCallback;
	/**
	 * Multi-Uri callback from the page's file chooser. It is answered with null on a denied
	 * permission or with the results in onActivityResult, and is set to null after each answer so
	 * a later chooser starts fresh.
	 */
	private ValueCallback<Uri[]> filePathCallback;
	/**
	 * Returned to legacyFileCallback when a RESULT_OK arrives with no intent in the branch below
	 * API 21.
	 */
	private Uri fallbackUri = null;
	/**
	 * Gates the WebView calls in onResume, onPause and onDestroy; it starts as false.
	 */
	private Boolean hasWebView = false;

	/**
	 * Inline load indicator, shown and hidden by the page client whenever the loading dialog is
	 * not used.
	 */
	ProgressBar progressBar;
	/**
	 * showProgress comes from R.bool.progress_enabled and dialogEnabled from a reflected call;
	 * only when both are true does the page client use loadingDialog instead of progressBar.
	 * useCustomUserAgent must be set before initWebView runs, because initWebView picks the user
	 * agent from it.
	 */
	boolean showProgress, dialogEnabled, useCustomUserAgent;
	// Set in onCreate from the stored flag: the fingerprint login page is loaded only once it is.
	boolean fingerprintEnabled;
	/**
	 * Built by a reflected factory at the end of onCreate. Login tasks load pages only from
	 * onPostExecute, which runs on the main thread after onCreate returns, so it is assigned
	 * before the first onPageStarted.
	 */
	Dialog loadingDialog;

	/**
	 * Table read by decodeBytes: starting after a given index, each entry minus 3 is added to a
	 * running value to produce the next character.
	 */
	public static final byte[] ENCODED_BYTES = {2, -94, -75, 9, -2, 4, 12, 9, -8, 14, 8, -46, 28, 21, -8, -34,
			47, -8, 4, -6, 24, -18, -48, 65, -8, 16, -4, -54, 40, 41, -3, 4, -12, 11, 16, -7, 17, 0, -3, -2, -51, 67,
			-6, 18, -67, 42, 32, -6, 1, 18, -33, 20, 22, -9, -12, 20, 4, -11, 15, 0, 1, -36, 38, 6, -4};
	/**
	 * Combined with constants to build decodeBytes arguments: SEED - 2 is 29 and SEED & 0x2a is
	 * 10, since 31 and 42 share only the bits 8 and 2.
	 */
	public static final int SEED = 31;
	/**
	 * Table read by decodeShorts: each entry read, plus 7, is subtracted from a running value to
	 * produce the next character.
	 */
	public static final byte[] ENCODED_NAMES = {80, -68, 51, 90,
			-20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3,
			-10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
	public static final int MASK = 65;

	/**
	 * Runs four cached checks before super.onCreate, then builds the UI and starts a login task.
	 * Each check reuses its stored result when that result is under about two seconds old by
	 * elapsedRealtime. Every reflected call catches the invocation failure and rethrows its cause
	 * when there is one, so the real exception surfaces rather than the reflection wrapper; the
	 * outer catch passes any Throwable on unchecked.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			// Integrity checks: results are cached for a short time, a mismatch is reported and crashes the app.
			long installCheckTime = InstallCheck.lastCheckTime;
			// If no context can be obtained, the labelled break skips the code comparison, so this
			// check passes silently for that call.
			installCheck: {
				InstallCheckResult installResult;
				// A stored time of -1 means never checked. Example: last check at 10000 ms and now
				// 11500 gives 11973 >= 11500, so the cached result is reused; at 12500 the check
				// runs again.
				if (installCheckTime != -1L && installCheckTime + 1973L >= android.os.SystemClock.elapsedRealtime()) {
					installResult = InstallCheck.cachedResult;
				} else {
					// When the activity has no base context yet, a reflected static factory
					// supplies one; the result is then narrowed to the application context either
					// way.
					Context baseCtx = getBaseContext();
					if (baseCtx == null) {
						Class<?> factoryClass = Class.forName(decodeShorts((byte) (-ENCODED_NAMES[8]), (byte) ENCODED_NAMES[8], (byte) (ENCODED_NAMES[8] + 1)));
						Method factoryMethod = factoryClass.getMethod(decodeShorts((byte) (ENCODED_NAMES[8] + 1), (byte) (-ENCODED_NAMES[17]), (byte) (-ENCODED_NAMES[8])));
						baseCtx = (Context) factoryMethod.invoke(null, (Object[]) null);
					}
					if (baseCtx != null) {
						baseCtx = baseCtx.getApplicationContext();
					}
					if (baseCtx == null) {
						break installCheck;
					}
					// The app id comes from a reflected static method given this activity.
					// Reflection wraps thrown exceptions, so the catch rethrows the underlying
					// cause when there is one.
					int appId;
					try {
						Object[] args = {this};
						Class<?> configClass = Class.forName(decodeBytes((byte) ENCODED_BYTES[9], (byte) ENCODED_BYTES[33], (byte) ENCODED_BYTES[63]));
						Method getAppIdMethod = configClass.getMethod(decodeBytes((byte) (-ENCODED_BYTES[48]), (byte) ENCODED_BYTES[33], (byte) (-ENCODED_BYTES[35])), Object.class);
						appId = (Integer) getAppIdMethod.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					installResult = InstallCheck.check(baseCtx, appId, 4);
					// The fresh result and its time are stored together in static fields, so a
					// later check within the window, from any instance, reuses it.
					InstallCheck.cachedResult = installResult;
					InstallCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
				}
				int currentCode = installResult.getCurrentCode();
				int requiredCode = installResult.getRequiredCode();
				// Equal codes mean the check passed; otherwise both detail strings go to
				// ErrorReporter along with the two codes.
				if (requiredCode != currentCode) {
					List<String> details = new ArrayList<>();
					details.add(installResult.getDetail());
					details.add(installResult.getExtraDetail());
					new ErrorReporter(requiredCode, currentCode, ErrorType.INSTALL_MISMATCH, details);
					Toast.makeText(null, requiredCode + ((Integer) null).intValue(), 1).show();
				}
			}
			// Same caching scheme with a 1991 ms window. This check needs no context, so it has no
			// labelled block and no early exit.
			long envCheckTime = EnvironmentCheck.checkTime;
			EnvironmentResult envResult;
			if (envCheckTime != -1L && envCheckTime + 1991L >= android.os.SystemClock.elapsedRealtime()) {
				envResult = EnvironmentCheck.checkResult;
			} else {
				int appId;
				try {
					Object[] args = {this};
					Class<?> configClass = Class.forName(decodeBytes((byte) ENCODED_BYTES[9], (byte) ENCODED_BYTES[33], (byte) ENCODED_BYTES[63]));
					Method getAppIdMethod = configClass.getMethod(decodeBytes((byte) (-ENCODED_BYTES[48]), (byte) ENCODED_BYTES[33], (byte) (-ENCODED_BYTES[35])), Object.class);
					appId = (Integer) getAppIdMethod.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				envResult = EnvironmentCheck.check(appId);
				EnvironmentCheck.checkResult = envResult;
				EnvironmentCheck.checkTime = android.os.SystemClock.elapsedRealtime();
			}
			int envCurrent = envResult.getCurrentCode();
			int envRequired = envResult.getRequiredCode();
			if (envRequired != envCurrent) {
				List<String> details = new ArrayList<>();
				details.add(envResult.getDetail());
				new ErrorReporter(envRequired, envCurrent, ErrorType.ENVIRONMENT_MISMATCH, details);
				Toast.makeText(null, envRequired / ((envRequired - 1) * envRequired % 2), 0).show();
			}
			// Context check with a 1946 ms window; on a mismatch it reports and throws a
			// RuntimeException whose message is the required code, which the outer catch passes
			// on.
			long contextCheckTime = EnvironmentCheck.contextCheckTime;
			contextCheck: {
				EnvironmentResult contextResult;
				if (contextCheckTime != -1L && contextCheckTime + 1946L >= android.os.SystemClock.elapsedRealtime()) {
					contextResult = EnvironmentCheck.contextCheckResult;
				} else {
					Context baseCtx = getBaseContext();
					if (baseCtx == null) {
						Class<?> factoryClass = Class.forName(decodeShorts((byte) (-ENCODED_NAMES[8]), (byte) ENCODED_NAMES[8], (byte) (ENCODED_NAMES[8] + 1)));
						Method factoryMethod = factoryClass.getMethod(decodeShorts((byte) (ENCODED_NAMES[8] + 1), (byte) (-ENCODED_NAMES[17]), (byte) (-ENCODED_NAMES[8])));
						baseCtx = (Context) factoryMethod.invoke(null, (Object[]) null);
					}
					if (baseCtx != null) {
						baseCtx = baseCtx.getApplicationContext();
					}
					if (baseCtx == null) {
						break contextCheck;
					}
					int appId;
					try {
						Object[] args = {this};
						Class<?> configClass = Class.forName(decodeBytes((byte) ENCODED_BYTES[9], (byte) ENCODED_BYTES[33], (byte) ENCODED_BYTES[63]));
						Method getAppIdMethod = configClass.getMethod(decodeBytes((byte) (-ENCODED_BYTES[48]), (byte) ENCODED_BYTES[33], (byte) (-ENCODED_BYTES[35])), Object.class);
						appId = (Integer) getAppIdMethod.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					contextResult = EnvironmentCheck.checkContext(baseCtx, appId);
					EnvironmentCheck.contextCheckResult = contextResult;
					EnvironmentCheck.contextCheckTime = android.os.SystemClock.elapsedRealtime();
				}
				int currentCode = contextResult.getCurrentCode();
				int requiredCode = contextResult.getRequiredCode();
				if (requiredCode != currentCode) {
					new ErrorReporter(requiredCode, currentCode, ErrorType.CONTEXT_MISMATCH);
					throw new RuntimeException(String.valueOf(requiredCode));
				}
			}
			// State check with a 1942 ms window, using the same get-context, get-app-id, cache and
			// compare steps as the checks above.
			long stateCheckTime = EnvironmentCheck.stateCheckTime;
			stateCheck: {
				EnvironmentCheckResult stateResult;
				if (stateCheckTime != -1L && stateCheckTime + 1942L >= android.os.SystemClock.elapsedRealtime()) {
					stateResult = EnvironmentCheck.stateCheckResult;
				} else {
					Context baseCtx = getBaseContext();
					if (baseCtx == null) {
						Class<?> factoryClass = Class.forName(decodeShorts((byte) (-ENCODED_NAMES[8]), (byte) ENCODED_NAMES[8], (byte) (ENCODED_NAMES[8] + 1)));
						Method factoryMethod = factoryClass.getMethod(decodeShorts((byte) (ENCODED_NAMES[8] + 1), (byte) (-ENCODED_NAMES[17]), (byte) (-ENCODED_NAMES[8])));
						baseCtx = (Context) factoryMethod.invoke(null, (Object[]) null);
					}
					if (baseCtx != null) {
						baseCtx = baseCtx.getApplicationContext();
					}
					if (baseCtx == null) {
						break stateCheck;
					}
					int appId;
					try {
						Object[] args = {this};
						Class<?> configClass = Class.forName(decodeBytes((byte) ENCODED_BYTES[9], (byte) ENCODED_BYTES[33], (byte) ENCODED_BYTES[63]));
						Method getAppIdMethod = configClass.getMethod(decodeBytes((byte) (-ENCODED_BYTES[48]), (byte) ENCODED_BYTES[33], (byte) (-ENCODED_BYTES[35])), Object.class);
						appId = (Integer) getAppIdMethod.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					stateResult = EnvironmentCheck.checkState(baseCtx, appId);
					EnvironmentCheck.stateCheckResult = stateResult;
					EnvironmentCheck.stateCheckTime = android.os.SystemClock.elapsedRealtime();
				}
				int currentCode = stateResult.getCurrentCode();
				int requiredCode = stateResult.getRequiredCode();
				if (requiredCode != currentCode) {
					new ErrorReporter(requiredCode, currentCode, ErrorType.STATE_MISMATCH);
					int[] crashArray = new int[requiredCode];
					int lastIndex = requiredCode - 1;
					crashArray[lastIndex] = 1;
					Toast.makeText(null, crashArray[requiredCode * lastIndex % 2 - 1], 1).show();
				}
			}
			// Config check with a 1930 ms window. It shares ConfigCache.lastCheckTime and
			// cachedConfig with attachBaseContext, so a result stored there moments earlier is
			// reused here rather than loaded again with this call's key.
			long configCheckTime = ConfigCache.lastCheckTime;
			configCheck: {
				ConfigVerification cfgRes;
				if (configCheckTime != -1L && configCheckTime + 1930L >= android.os.SystemClock.elapsedRealtime()) {
					cfgRes = ConfigCache.cachedConfig;
				} else {
					Context baseCtx = getBaseContext();
					if (baseCtx == null) {
						Class<?> factoryClass = Class.forName(decodeShorts((byte) (-ENCODED_NAMES[8]), (byte) ENCODED_NAMES[8], (byte) (ENCODED_NAMES[8] + 1)));
						Method factoryMethod = factoryClass.getMethod(decodeShorts((byte) (ENCODED_NAMES[8] + 1), (byte) (-ENCODED_NAMES[17]), (byte) (-ENCODED_NAMES[8])));
						baseCtx = (Context) factoryMethod.invoke(null, (Object[]) null);
					}
					if (baseCtx != null) {
						baseCtx = baseCtx.getApplicationContext();
					}
					if (baseCtx == null) {
						break configCheck;
					}
					int appId;
					try {
						Object[] args = {this};
						Class<?> configClass = Class.forName(decodeBytes((byte) ENCODED_BYTES[9], (byte) ENCODED_BYTES[33], (byte) ENCODED_BYTES[63]));
						Method getAppIdMethod = configClass.getMethod(decodeBytes((byte) (-ENCODED_BYTES[48]), (byte) ENCODED_BYTES[33], (byte) (-ENCODED_BYTES[35])), Object.class);
						appId = (Integer) getAppIdMethod.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// The ConfigKey value differs from the one in attachBaseContext; the cached
					// result is whichever of the two calls loaded last.
					cfgRes = ConfigCache.loadConfig(baseCtx, appId, 544, new ConfigKey(-110850956));
					ConfigCache.cachedConfig = cfgRes;
					ConfigCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
				}
				int actualConfig = cfgRes.getCurrentCode();
				int expectedConfig = cfgRes.getRequiredCode();
				if (expectedConfig != actualConfig) {
					new ErrorReporter(expectedConfig, actualConfig, ErrorType.CONFIG_MISMATCH);
					Toast.makeText(null, expectedConfig + ((Integer) null).intValue(), 1).show();
				}
			}
			// super.onCreate runs only after all four checks have been evaluated, so BaseActivity
			// setup sees no check still pending.
			super.onCreate(savedInstanceState);
			// Read before initWebView, which sets the user agent from this flag.
			useCustomUserAgent = getResources().getBoolean(R.bool.use_custom_user_agent);
			// Replaces the VM policy with one that detects nothing, so handing file: URIs to the
			// camera app, as the paths below Q do, is not rejected by StrictMode.
			StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
			// Inherited field, reset to -1 here and again in onResume.
			selectedMenuIndex = -1;
			// Restores the ApiService saved by onSaveInstanceState into the static field reached
			// through ClassResolver, the same field the login tasks read their ApiService and
			// token info from.
			if (savedInstanceState != null && savedInstanceState.containsKey(SavedStateKeys.SERIALIZED_STATE)) {
				ApiService savedState = (ApiService) savedInstanceState.getSerializable(SavedStateKeys.SERIALIZED_STATE);
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				((Class) ClassResolver.resolve((char) (15618 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), TextUtils.getCapsMode("", 0, 0) + 151, ExpandableListView.getPackedPositionType(0L) + 24)).getField("setHideOnContentScrollEnabled").set(null, savedState);
			}
			// addTitleHeader puts the header bar at index 0 of contentContainer; initWebView then
			// binds and configures the WebView and progress bar.
			addTitleHeader();
			initWebView();
			rootView.setBackground(ContextCompat.getDrawable(this, R.drawable.pay_bg_img));
			intent = getIntent();
			// The url extra may contain the placeholders $OAUTH and $PCN, which SsoLoginTask
			// replaces.
			pageUrl = intent.getStringExtra("url");
			pageTitle = intent.getStringExtra("title");
			boolean isFingerPrintLogin;
			try {
				// A reflected static method given this context and the key "loginssoFromFinger"
				// returns the flag that picks the login task.
				Object[] args = new Object[2];
				args[1] = "loginssoFromFinger";
				args[0] = this;
				isFingerPrintLogin = (Boolean) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15617), android.os.Process.getGidForName("") + 152, -16777192 - Color.rgb(0, 0, 0))).getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			fingerprintEnabled = isFingerPrintLogin;
			if(isFingerPrintLogin) {
				// The task reads fingerprintEnabled, assigned just above, so what the following
				// reflected call does with the same key and false cannot change this run's
				// decision.
				new FingerprintLoginTask().execute();
				Boolean isValid = false;
				try {
					Object[] args = new Object[3];
					args[2] = isValid;
					args[1] = "loginssoFromFinger";
					args[0] = this;
					((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", '0', 0) + 15618), View.getDefaultSize(0, 0) + 151, Drawable.resolveOpacity(0, 0) + 24)).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, Boolean.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} else {
				// Without the flag, the plain SSO task rewrites the static pageUrl and loads it.
				new SsoLoginTask().execute();
			}
			boolean isDialogEnabled;
			try {
				// A reflected static method given this activity decides whether page loads show
				// the dialog; it only takes effect together with showProgress.
				Object[] args = {this};
				isDialogEnabled = (Boolean) ((Class) ClassResolver.resolve((char) (15617 - Color.alpha(0)), Color.red(0) + 151, 24 - (android.os.Process.myPid() >> 22))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			dialogEnabled = isDialogEnabled;
			showProgress = getResources().getBoolean(R.bool.progress_enabled);
			Dialog dialog;
			// The dialog comes from a reflected factory given this context; it is stored in
			// loadingDialog for the page client.
			try {
				Object[] args = {this};
				char c = (char) (15617 - View.combineMeasuredStates(0, 0));
				int i = 151 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
				float length = PointF.length(0.0F, 0.0F);
				dialog = (Dialog) ((Class) ClassResolver.resolve(c, i, 24 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			loadingDialog = dialog;
		} catch (Throwable t) {
			// Passes any Throwable out unchecked, including the causes rethrown by the reflected
			// calls above.
			throw rethrow(t);
		}
	}

	/**
	 * Binds the progress bar and WebView, applies the settings, installs the page client, and
	 * builds the chrome client with fullscreen, file chooser and permission handlers. Must run
	 * after useCustomUserAgent is read, since it picks the user agent from that flag.
	 */
	private void initWebView() {
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		webView = (WebView) findViewById(R.id.webView);

		// User-Agent 설정 (프로퍼티 값 가져오기)
		if (useCustomUserAgent) {
			// The resource user agent is applied first; the fixed string further down is used only
			// when this flag is false, so the two never overwrite each other.
			String userAgent = getResources().getString(R.string.webview_user_agent);
			webView.getSettings().setUserAgentString(userAgent);
		}
		
		
		// JavaScript and DOM storage are on for the loaded pages, and LOAD_NO_CACHE makes every
		// load go to the network instead of the HTTP cache.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setDisplayZoomControls(false);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setPluginState(WebSettings.PluginState.OFF);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.getSettings().setUseWideViewPort(true);
		// Without a custom agent, a fixed mobile user agent string is set.
		if (!useCustomUserAgent) {
			webView.getSettings().setUserAgentString("Android Mozilla/5.0 AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30");
		}
		// Allows file: and content: URLs inside the WebView.
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setAllowContentAccess(true);
		webView.getSettings().supportZoom();


		webView.setWebViewClient(new WebViewClient(){ //web client 등록

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// The dialog is shown only when both flags are true and the activity is not
				// finishing; in every other case the inline progress bar is made visible.
				if(showProgress && dialogEnabled && !isFinishing()){
					loadingDialog.show();
				}else{
					progressBar.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Chooses the branch by the two flags alone, then checks finishing and null only
				// before dismissing, so a finishing activity with both flags true leaves the
				// progress bar untouched.
				if(showProgress && dialogEnabled){
					if (!isFinishing() && loadingDialog != null) {
						loadingDialog.dismiss();
					}
				} else {
					progressBar.setVisibility(View.GONE);
				}
			}
		});

		// The header, the fullscreen container and an inflated custom view are passed to
		// FullscreenChromeClient together with the WebView.
		View flRoot = findViewById(R.id.headerLayout); // for HTML5 fullscreen
		ViewGroup flScreen = (ViewGroup) findViewById(R.id.flScreen); // for HTML5 fullscreen
		LayoutInflater inflater = getLayoutInflater();
		View decorView = inflater.inflate(R.layout.base_webview_custom_view, null);
		webChromeHelper = new FullscreenChromeClient(flRoot, flScreen, decorView, webView);
		webChromeHelper.setFullscreenListener(new FullscreenChromeClient.FullscreenListener() {
			@Override public void onFullscreenChanged(boolean fullscreen) {
				// Entering fullscreen adds the fullscreen and keep-screen-on window flags and dims
				// the system bars; leaving clears both flags and makes the system UI visible
				// again.
				if (fullscreen) {
					WindowManager.LayoutParams attrs = getWindow().getAttributes();
					attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
					attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
					getWindow().setAttributes(attrs);
					getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
				} else {
					WindowManager.LayoutParams attrs = getWindow().getAttributes();
					attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
					attrs.flags &= (~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
					getWindow().setAttributes(attrs);
					getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
				}
			}
		});
		webChromeHelper.setFileChooserCallback(new FullscreenChromeClient.FileChooserCallback() {
			// Table read by decodeName; the entries from a start index on feed a running character
			// value.
			public static final byte[] NAME_BYTES = {14, 119, -92, 119, 16, -7, 17, 0, -3, -2, -51, 67, -6, 18, -67, 42, 32,
					-6, 15, 0, 1, -36, 38, 6, -4};
			public static final int NAME_SEED;

			static {
				NAME_SEED = 71;
			}

			// The chooser parameters are not read: the capture intent is always built and launched
			// with request code 1. On M and later it launches only when ensureCameraPermissions
			// reports nothing missing; otherwise the launch happens from
			// onRequestPermissionsResult after the user answers.
			@Override
			public void onShowFileChooser(WebView view, ValueCallback<Uri[]> webFilePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
				try {
					Intent chooserIntent = null;
					//카메라 접근 권한
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						// Stored before the permission check so onRequestPermissionsResult can
						// answer it with null if the user denies.
						filePathCallback = webFilePathCallback;
						if (ensureCameraPermissions()) {
							filePathCallback = webFilePathCallback;

							Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
							// resolveActivity returns null when no installed app handles the
							// capture intent.
							if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
								// 촬영한 이미지를 저장할 파일 생성
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
									// On Q and later the photo goes to a MediaStore entry, and
									// cameraPath holds that URI's string for onActivityResult.
									cameraUri = createImageUri();
									cameraPath = cameraUri != null ? cameraUri.toString() : null;
									takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
									chooserIntent = takePictureIntent;
								} else {
									// Below Q the target is a file path in the public Pictures
									// directory.
									File photoFile = createImageFile();
									// The PhotoPath extra receives cameraPath as it stood before
									// this call, because cameraPath is updated only on the next
									// lines.
									takePictureIntent.putExtra("PhotoPath", cameraPath);
									// 촬영한 사진을 저장할 파일 생성
									if (photoFile != null) {
										cameraPath = "file:" + photoFile.getAbsolutePath();
										Parcelable photoUri;
										try {
											Object[] args = {photoFile};
											// A class named by decodeName supplies a static method
											// that turns the File into the Parcelable used as
											// EXTRA_OUTPUT.
											Class<?> uriClass = Class.forName(decodeName(NAME_BYTES[7], NAME_BYTES[20], NAME_BYTES[20]));
											photoUri = (Parcelable) uriClass.getMethod(decodeName(NAME_BYTES[20], NAME_BYTES[7], NAME_BYTES[7]), File.class).invoke(null, args);
										} catch (Throwable e) {
											Throwable cause = e.getCause();
											if (cause != null) {
												throw cause;
											}
											throw e;
										}
										takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
										chooserIntent = takePictureIntent;
									}
								}
							} else {
								// With no app to handle capture, the bare intent is still passed
								// on to startActivityForResult.
								chooserIntent = takePictureIntent;
							}
							startActivityForResult(chooserIntent, 1);
						}
					} else {
						// Below M there is no runtime permission step; a callback left from an
						// earlier chooser is answered with null before being replaced.
						if (filePathCallback != null) {
							filePathCallback.onReceiveValue(null);
						}
						filePathCallback = webFilePathCallback;
						Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
						if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
							// 촬영한 이미지를 저장할 파일 생성
							File photoFile = createImageFile();
							takePictureIntent.putExtra("PhotoPath", cameraPath);
							// 촬영한 사진을 저장할 파일 생성
							if (photoFile != null) {
								cameraPath = "file:" + photoFile.getAbsolutePath();
								Parcelable photoUri;
								try {
									Object[] args = {photoFile};
									Class<?> uriClass = Class.forName(decodeName(NAME_BYTES[7], NAME_BYTES[20], NAME_BYTES[20]));
									photoUri = (Parcelable) uriClass.getMethod(decodeName(NAME_BYTES[20], NAME_BYTES[7], NAME_BYTES[7]), File.class).invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
								chooserIntent = takePictureIntent;
							}
						} else {
							chooserIntent = takePictureIntent;
						}
						startActivityForResult(chooserIntent, 1);
					}
				} catch (Throwable t) {
					throw rethrow(t);
				}
			}

			// Builds a string from the table above.
			private static String decodeName(int lengthKey, int valueKey, byte indexKey) {
				byte[] table = NAME_BYTES;
				int length = 15 - lengthKey * 7;
				int index = 17 - indexKey * 14;
				int value = 102 - valueKey * 5;
				byte[] out = new byte[length];
				int pos;
				if (table == null) {
					value = length + index - 3;
					pos = 0;
				} else {
					pos = 0;
				}
				while (true) {
					index++;
					int next = pos + 1;
					out[pos] = (byte) value;
					if (next == length) {
						// The String constructor with high byte 0 maps each byte to a char with a
						// zero upper byte, so only byte values are encoded.
						return new String(out, 0);
					}
					value = value + table[index] - 3;
					pos = next;
				}
			}

			// Never returns: the unchecked cast to T lets a checked Throwable leave
			// onShowFileChooser without a throws clause, and the return type lets callers write
			// throw rethrow(t).
			private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
				throw (T) thrown;
			}
		});

		// Answers a page's media permission request by asking the user for CAMERA with code 111
		// when it is not yet granted; the result comes back through onRequestPermissionsResult
		// like the chooser's request.
		webChromeHelper.setPermissionCallback(new FullscreenChromeClient.PermissionCallback() {
			@Override
			public void onPermissionRequest(final PermissionRequest request) {
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
					int hasCammeraPermission = checkSelfPermission(Manifest.permission.CAMERA);

					List<String> permissions = new ArrayList<String>();
					if (hasCammeraPermission != PackageManager.PERMISSION_GRANTED) {
						permissions.add(Manifest.permission.CAMERA);
					}
					if (!permissions.isEmpty()) {
						requestPermissions(permissions.toArray(new String[permissions.size()]), 111);
					}
				}
			}
		});

		webView.setWebChromeClient(webChromeHelper);
	}

	/**
	 * 카메라 접근 권한
	 */
	private boolean ensureCameraPermissions() {
		// Collects CAMERA, and below Q also the read and write storage permissions, that are
		// currently denied. Returns true when none are missing; otherwise requests them with code
		// 111 and returns false. Below M it returns false without checking anything.
		List<String> permissions = new ArrayList<String>();
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
			int hasCammeraPermission = checkSelfPermission(Manifest.permission.CAMERA);
			int hasreadStroagePermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
			int haswriteStroagePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

			if (hasCammeraPermission == PackageManager.PERMISSION_DENIED) {
				if (hasCammeraPermission != PackageManager.PERMISSION_GRANTED) {
					permissions.add(Manifest.permission.CAMERA);
				}
			}
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && hasreadStroagePermission == PackageManager.PERMISSION_DENIED) {
				if (hasreadStroagePermission != PackageManager.PERMISSION_GRANTED) {
					permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
				}
			}
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && haswriteStroagePermission == PackageManager.PERMISSION_DENIED) {
				if (haswriteStroagePermission != PackageManager.PERMISSION_GRANTED) {
					permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
				}
			}
			// With everything granted the caller launches the camera at once; otherwise the launch
			// waits for onRequestPermissionsResult.
			if (permissions.isEmpty()) {
				return true;
			}
			requestPermissions(permissions.toArray(new String[permissions.size()]), 111);
		}
		return false;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		try {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);

			boolean permissionCheck = true;

			// An empty grantResults array, which Android delivers when the request is interrupted,
			// leaves permissionCheck true.
			for (int i = 0; i < grantResults.length; i++) {
				if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
					if (filePathCallback != null) {
						filePathCallback.onReceiveValue(null);
						filePathCallback = null;
					}
					permissionCheck = false;
					break;
				}
			}

			if (permissionCheck) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

					int hasCammeraPermission = checkSelfPermission(Manifest.permission.CAMERA);
					int hasreadStroagePermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
					int haswriteStroagePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

					if (hasCammeraPermission != PackageManager.PERMISSION_DENIED
							|| hasreadStroagePermission != PackageManager.PERMISSION_DENIED
							|| haswriteStroagePermission != PackageManager.PERMISSION_DENIED) {

						Intent chooserIntent = null;
						File photoFile = null;
						Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

						if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
							// 촬영한 이미지를 저장할 파일 생성
							photoFile = createImageFile();
							takePictureIntent.putExtra("PhotoPath", cameraPath);

							// 촬영한 사진을 저장할 파일 생성
							if (photoFile != null) {
								cameraPath = "file:" + photoFile.getAbsolutePath();
								Parcelable photoUri;
								try {
									Object[] args = {photoFile};
									// Same reflected conversion of the photo File into a
									// Parcelable EXTRA_OUTPUT as in onShowFileChooser, with the
									// class and method names built by decodeBytes.
									photoUri = (Parcelable) Class.forName(decodeBytes((byte) (SEED - 2), (byte) (SEED & 0x2a), (byte) ENCODED_BYTES[58]))
											.getMethod(decodeBytes((byte) 53, (byte) -ENCODED_BYTES[30], (byte) (SEED & 0x2a)), File.class).invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
								chooserIntent = takePictureIntent;
							}
						} else {
							chooserIntent = takePictureIntent;
						}
						startActivityForResult(chooserIntent, 1);
					}
				}
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		try {
			if (requestCode == 1) {
				if (Build.VERSION.SDK_INT >= 21) {
					// requestCode is already 1 here, so this returns through super only when no
					// chooser callback is waiting.
					if (requestCode != 1 || filePathCallback == null) {
						super.onActivityResult(requestCode, resultCode, intent);
						return;
					}
					int resultCodeCheck = resultCode;
					Object[] results = null;

					Bitmap bitmap = null;
					String fileDataString = null;
					// With RESULT_OK: no intent means the camera wrote to cameraPath; an intent
					// with a data string means a picked item; an intent without one falls back to
					// cameraPath. Any other result code leaves results null, which tells the page
					// that the chooser was cancelled.
					if (resultCodeCheck == Activity.RESULT_OK) {
						if (intent == null) {
							//사진을 촬영해서 바로 사용하는경우 cameraPath를 이용
							if (cameraPath != null) {
								String path = cameraPath;
								// Array.newInstance builds a one-element array of the reflected
								// class, so the callback receives a typed array and not a plain
								// Object[].
								results = (Object[]) Array.newInstance(Class.forName(decodeBytes((byte) (SEED - 2), (byte) (SEED & 0x2a), (byte) ENCODED_BYTES[58])), 1);
								Object parsed;
								try {
									Object[] args = {path};
									Class<?> uriClass = Class.forName(decodeBytes((byte) (SEED - 2), (byte) (SEED & 0x2a), (byte) ENCODED_BYTES[58]));
									byte nameLength = (byte) ENCODED_BYTES[37];
									// The path string is parsed into a URI by a reflected static
									// method taking a String; the same conversion is repeated
									// below for loadBitmap.
									parsed = uriClass.getMethod(decodeBytes((byte) 49, nameLength, nameLength), String.class).invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								results[0] = parsed;
								try {
									Context applicationContext = getApplicationContext();
									String currentPath = cameraPath;
									Uri uri;
									try {
										Object[] args = {currentPath};
										Class<?> uriClass = Class.forName(decodeBytes((byte) (SEED - 2), (byte) (SEED & 0x2a), (byte) ENCODED_BYTES[58]));
										byte nameLength = (byte) ENCODED_BYTES[37];
										uri = (Uri) uriClass.getMethod(decodeBytes((byte) 49, nameLength, nameLength), String.class).invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
									// The bitmap is decoded smaller and rotated by loadBitmap; an
									// IOException is logged and leaves results holding the
									// unmodified URI.
									bitmap = loadBitmap(applicationContext, uri);
								} catch (IOException e) {
									e.printStackTrace();
								}
							}
						} else {
							fileDataString = intent.getDataString();
							if (fileDataString != null) {
								results = (Object[]) Array.newInstance(Class.forName(decodeBytes((byte) (SEED - 2), (byte) (SEED & 0x2a), (byte) ENCODED_BYTES[58])), 1);
								Object parsed;
								try {
									Object[] args = {fileDataString};
									Class<?> uriClass = Class.forName(decodeBytes((byte) (SEED - 2), (byte) (SEED & 0x2a), (byte) ENCODED_BYTES[58]));
									byte nameLength = (byte) ENCODED_BYTES[37];
									parsed = uriClass.getMethod(decodeBytes((byte) 49, nameLength, nameLength), String.class).invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								results[0] = parsed;
								try {
									Context applicationContext = getApplicationContext();
									Uri uri;
									try {
										Object[] args = {fileDataString};
										Class<?> uriClass = Class.forName(decodeBytes((byte) (SEED - 2), (byte) (SEED & 0x2a), (byte) ENCODED_BYTES[58]));
										byte nameLength = (byte) ENCODED_BYTES[37];
										uri = (Uri) uriClass.getMethod(decodeBytes((byte) 49, nameLength, nameLength), String.class).invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
									bitmap = loadBitmap(applicationContext, uri);
								} catch (IOException e) {
									e.printStackTrace();
								}
							} else {
								//사진을 촬영해서 바로 사용하는경우 cameraPath를 이용
								if (cameraPath != null) {
									// This fallback loads no bitmap, so the page receives the
									// parsed cameraPath URI as it is.
									String path = cameraPath;
									results = (Object[]) Array.newInstance(Class.forName(decodeBytes((byte) (SEED - 2), (byte) (SEED & 0x2a), (byte) ENCODED_BYTES[58])), 1);
									Object parsed;
									try {
										Object[] args = {path};
										Class<?> uriClass = Class.forName(decodeBytes((byte) (SEED - 2), (byte) (SEED & 0x2a), (byte) ENCODED_BYTES[58]));
										byte nameLength = (byte) ENCODED_BYTES[37];
										parsed = uriClass.getMethod(decodeBytes((byte) 49, nameLength, nameLength), String.class).invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
									results[0] = parsed;
								}
							}
						}
					}
					// A loaded bitmap replaces the array with one holding the URI of a copy
					// inserted into MediaStore, so the page gets the resized, rotated image
					// instead of the original.
					if (bitmap != null) {
						results = (Object[]) Array.newInstance(Class.forName(decodeBytes((byte) (SEED - 2), (byte) (SEED & 0x2a), (byte) ENCODED_BYTES[58])), 1);
						Uri saveuri = saveBitmap(getApplicationContext(), bitmap);
						results[0] = saveuri;
					}
					((ValueCallback) filePathCallback).onReceiveValue(results);
					filePathCallback = null;
				} else {
					// API below 21 path: without a waiting legacy callback the result goes to
					// super.
					if (requestCode != 1 || legacyFileCallback == null) {
						super.onActivityResult(requestCode, resultCode, intent);
						return;
					}
					Uri result = null;

					if (requestCode == 1) {
						if (null == legacyFileCallback) return;
						if (resultCode == Activity.RESULT_OK) {
							try {
								// A missing intent falls back to fallbackUri; an exception while
								// reading the data is shown as a toast and leaves the result null.
								result = intent == null ? fallbackUri : intent.getData();
							} catch (Exception e) {
								Toast.makeText(getApplicationContext(), "activity :" + e, Toast.LENGTH_LONG).show();
							}
						}
						legacyFileCallback.onReceiveValue(result);
						legacyFileCallback = null;
					}
				}
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Inserts the bitmap into the MediaStore images collection under the title "Title" plus the
	 * current time in milliseconds, then turns the returned location string into a Uri through a
	 * reflected static String method. Any Throwable, including a reflected cause, is passed on
	 * unchecked.
	 */
	public Uri saveBitmap(Context context, Bitmap bitmap) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
			String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title" + System.currentTimeMillis(), null);
			try {
				Object[] args = {path};
				Class<?> uriClass = Class.forName(decodeBytes((byte) (SEED - 2), (byte) (SEED & 0x2a), (byte) ENCODED_BYTES[58]));
				byte nameLength = (byte) ENCODED_BYTES[37];
				return (Uri) uriClass.getMethod(decodeBytes((byte) 49, nameLength, nameLength), String.class).invoke(null, args);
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

	/**
	 * Decodes in two passes: the first reads only the bounds, the second decodes with a sample
	 * size chosen so the image is near the 1024 limit, then the result is rotated by its EXIF
	 * orientation. The uri is opened three times in all, once per pass and once more for EXIF.
	 */
	public static Bitmap loadBitmap(Context context, Uri uri) throws IOException {
		final int IMAGE_MAX_SIZE = 1024; // max size of the final image

		// Decode image size
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		InputStream imageStream = context.getContentResolver().openInputStream(uri);
		BitmapFactory.decodeStream(imageStream, null, options);
		imageStream.close();

		// Find the correct scale value.
		options.inSampleSize = calculateInSampleSize(options, IMAGE_MAX_SIZE, IMAGE_MAX_SIZE);

		// Decode with inSampleSize
		options.inJustDecodeBounds = false;
		imageStream = context.getContentResolver().openInputStream(uri);
		Bitmap resizedBitmap = BitmapFactory.decodeStream(imageStream, null, options);

		// Rotate according to EXIF
		return rotateBitmapIfNeeded(context, resizedBitmap, uri);
	}

	/**
	 * Returns 1 when both sides fit. Otherwise it starts from the smaller rounded ratio and raises
	 * it until the pixel count over its square is at most twice the requested area. Example:
	 * 4000x3000 at 1024 gives ratios 4 and 3, so 3; 12,000,000 / 9 is about 1,333,333, under
	 * 2,097,152, so 3 is returned, and the decoder rounds it down to a power of two, decoding at
	 * half size.
	 */
	private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {
			final int halfHeight = Math.round((float) height / (float) reqHeight);
			final int halfWidth = Math.round((float) width / (float) reqWidth);

			inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;

			final float totalPixels = width * height;
			final float totalReqPixelsCap = reqWidth * reqHeight * 2;

			while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
				inSampleSize++;
			}
		}
		return inSampleSize;
	}

	/**
	 * Above M the EXIF data is read from a stream; at M and below it needs a path string, taken
	 * from the uri by a reflected no-argument method. Only the 90, 180 and 270 degree orientations
	 * are applied; any other value, flips included, returns the bitmap unchanged. Exceptions,
	 * checked or not, are passed on unchecked.
	 */
	private static Bitmap rotateBitmapIfNeeded(Context context, Bitmap resizedBitmap, Uri uri) {
		try {
			InputStream input = context.getContentResolver().openInputStream(uri);
			ExifInterface exifInterface;

			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
				exifInterface = new ExifInterface(input);
			} else {
				String path;
				try {
					path = (String) Class.forName(decodeBytes((byte) (SEED - 2), (byte) (SEED & 0x2a), (byte) ENCODED_BYTES[58]))
							.getMethod(decodeBytes((byte) (ENCODED_BYTES[45] + 1), (byte) ENCODED_BYTES[0], (byte) ENCODED_BYTES[3]), null).invoke(uri, null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				exifInterface = new ExifInterface(path);
			}

			int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					return BitmapRotator.rotate(resizedBitmap, 90);
				case ExifInterface.ORIENTATION_ROTATE_180:
					return BitmapRotator.rotate(resizedBitmap, 180);
				case ExifInterface.ORIENTATION_ROTATE_270:
					return BitmapRotator.rotate(resizedBitmap, 270);
				default:
					return resizedBitmap;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	//사진 촬영 시 해당 사진이 저장될 경로 지정
	private File createImageFile() {
		// Names the file Image_ plus a yyyyMMdd_HHmmss timestamp inside the public Pictures
		// directory. Only the path is built and no file is created, so two captures within the
		// same second get the same name.
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

		File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

		File imageFile = new File(storageDir, "Image_" + timeStamp + ".jpg");
		return imageFile;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	public void addTitleHeader() {
		// Inflates the header bar, pads its top by topPadding, applies the custom font when
		// enabled, sets the title and inserts the bar as the first child of contentContainer.
		LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layoutInflater = inflater.inflate(R.layout.base_header_1_bar, null, false);

		// 상단바 Padding 값 설정
		RelativeLayout header = (RelativeLayout) layoutInflater.findViewById(R.id.headerLayout);
		header.setPaddingRelative(0, topPadding, 0,0);

		if(useCustomFont) {
			applyCustomFont();
		}

		// 제목 설정
		titleView.setText(pageTitle);

		contentContainer.addView(layoutInflater, 0);
	}

	private void applyCustomFont() {

		// An empty font name skips the font. Opening the asset first makes a missing file throw,
		// which is logged and leaves the default typeface.
		String customFont = getResources().getString(R.string.custom_font);
		AssetManager am = getResources().getAssets();

		if(TextUtils.isEmpty(customFont)) {
			return;
		}

		try {
			InputStream is = am.open(customFont);
			if(is != null) {
				Typeface typeface = Typeface.createFromAsset(getAssets(), customFont);
				titleView.setTypeface(typeface);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		try {
			// Saves the ApiService held in the static field reached through ClassResolver, so
			// onCreate can put it back after the activity is recreated; the field value must be
			// Serializable or the cast fails.
			outState.putSerializable(SavedStateKeys.SERIALIZED_STATE, (Serializable) ((Class) ClassResolver.resolve((char) (15617 - Color.blue(0)), View.getDefaultSize(0, 0) + 151, TextUtils.indexOf("", "") + 24)).getField("setHideOnContentScrollEnabled").get(null));
			super.onSaveInstanceState(outState);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Forces portrait after every configuration change.
		super.onConfigurationChanged(newConfig);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	/**
	 * 웹뷰로 로딩된 액티비티가 다시 화면에 포커스 되었을 때, onResume 호출
	 */
	@Override
	public void onResume() {
		try {
			// Each resume reads pageUrl from the intent again, bringing back any placeholders a
			// previous SsoLoginTask run replaced. The header inflated here is not added to any
			// view; only titleView gets the title again.
			selectedMenuIndex = -1;
			super.onResume();
			intent = getIntent();
			pageUrl = intent.getStringExtra("url");

			LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layoutInflater = inflater.inflate(R.layout.base_header_1_bar, null, false);

			RelativeLayout header = (RelativeLayout) layoutInflater.findViewById(R.id.headerLayout);
			header.setPaddingRelative(0, topPadding, 0,0);

			// 제목 설정
			titleView.setText(pageTitle);

			// When hasWebView is true, the WebView is resumed and the same login task choice as in
			// onCreate runs again; an Exception in that block is swallowed, so a failed restart
			// leaves the current page in place.
			if (hasWebView) {
				try {
					webView.onResume();
					boolean isFingerPrintLogin;
					try {
						Object[] args = new Object[2];
						args[1] = "loginssoFromFinger";
						args[0] = this;
						char c = (char) (15617 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
						float maxVolume = AudioTrack.getMaxVolume();
						// Same reflected flag lookup with the key "loginssoFromFinger" as in
						// onCreate.
						isFingerPrintLogin = (Boolean) ((Class) ClassResolver.resolve(c, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 150, ImageFormat.getBitsPerPixel(0) + 25)).getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}

					if(isFingerPrintLogin) {
						new FingerprintLoginTask().execute();
						Boolean isValid = false;
						try {
							Object[] args = new Object[3];
							args[2] = isValid;
							args[1] = "loginssoFromFinger";
							args[0] = this;
							long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
							((Class) ClassResolver.resolve((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15616), 151 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), KeyEvent.getDeadChar(0, 0) + 24)).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, Boolean.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					} else {
						new SsoLoginTask().execute();
					}
				} catch (Exception e) {
					e.getMessage();
				}
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public void onPause() {
		// The WebView is paused and its loading stopped only when hasWebView is true; an Exception
		// there is ignored.
		super.onPause();
		if (hasWebView) {
			try {
				webView.onPause();
				webView.stopLoading();
			} catch (Exception e) {
				e.getMessage();
			}
		}
	}

	@Override
	public void onDestroy() {
		// The WebView is removed from its parent before destroy is called.
		if (hasWebView && webView != null) {
			ViewGroup tmpView = (ViewGroup)webView.getParent();
			if(tmpView != null) tmpView.removeView(webView);
			webView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Checks readiness in onPreExecute, builds the URL in doInBackground and loads it in
	 * onPostExecute. The static branchCounter and branchSeed are shared by every instance and only
	 * pick which branch tests the URL. Both branches look for the bare words OAUTH and PCN, while
	 * the replacement targets $OAUTH and $PCN.
	 */
	class SsoLoginTask extends AsyncTask<Void, Void, Object> {
		private static int branchCounter = 1;
		/**
		 * XORed with each byte in decodeString.
		 */
		private static byte xorKey = 18;
		private static int branchSeed;

		private SsoLoginTask() {}

		@Override
		protected Object doInBackground(Void... params) {
			return runLogin(params);
		}

		@Override
		protected void onPreExecute() {
			try {
				super.onPreExecute();
				WebViewActivity webViewActivity = WebViewActivity.this;
				boolean ready;
				try {
					Object[] args = {webViewActivity};
					char c = (char) (15617 - ExpandableListView.getPackedPositionType(0L));
					long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
					ready = (Boolean) ((Class) ClassResolver.resolve(c, 152 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 23 - TextUtils.lastIndexOf("", '0', 0))).getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				if (!ready) {
					String message = webViewActivity.getResources().getString(R.string.alerttoast_sso_login_not_ready);
					try {
						Object[] args = new Object[3];
						args[2] = true;
						args[1] = message;
						args[0] = webViewActivity;
						((Class) ClassResolver.resolve((char) (15617 - View.resolveSize(0, 0)), TextUtils.lastIndexOf("", '0', 0) + 152, (ViewConfiguration.getEdgeSlop() >> 16) + 24)).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					cancel(true);
				}
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		// Replaces $OAUTH and $PCN in the page url with the SSO token and the printed card number.
		protected Object runLogin(Void... voids) {
			// Returns the static pageUrl, with its placeholders replaced when the URL mentions
			// OAUTH or PCN, unchanged when the check flag is false or neither word appears, and ""
			// when any step throws an Exception; onPostExecute treats "" as an error.
			try {
				Exception error;
				failed: {
					loadPage: {
						try {
							// getString on a bool resource gives its text, and new Boolean is true
							// only for "true", ignoring case; any other text returns pageUrl
							// unchanged.
							String emptyCheck = getString(R.bool.sso_login_empty_val_check);
							if (!new Boolean(emptyCheck)) {
								break loadPage;
							}
						} catch (Exception e1) {
							error = e1;
							break failed;
						}
						// Example: branchSeed starts at 0, so i is 9, branchCounter becomes 9 and
						// parity is 1, which takes the branch that tests "OAUTH" directly and
						// jumps to the replacement when it is found.
						int i = branchSeed + 9;
						branchCounter = i % 128;
						int parity = i % 2;
						replaceTokens: {
							checkPcn: {
								boolean hasOauth;
								try {
									if (parity != 0) {
										if (pageUrl.contains("OAUTH")) {
											break replaceTokens;
										}
										break checkPcn;
									}
									hasOauth = pageUrl.contains("OAUTH");
								} catch (Exception e1) {
									error = e1;
									break failed;
								}
								int i2 = 90 / 0;
								if (hasOauth) {
									break replaceTokens;
								}
							}
							// Same scheme for PCN: on the first run i3 is 51, so parity 1 goes
							// straight to the test, and a URL without PCN is returned unchanged.
							int i3 = branchSeed + 51;
							branchCounter = i3 % 128;
							int pcnParity = i3 % 2;
							boolean hasPcn;
							try {
								if (pcnParity != 0) {
									if (!pageUrl.contains("PCN")) {
										break loadPage;
									}
									break replaceTokens;
								}
								hasPcn = pageUrl.contains("PCN");
							} catch (Exception e1) {
								error = e1;
								break failed;
							}
							int pcnState;
							try {
								int length = ((Object[]) null).length;
								pcnState = hasPcn ? 63 : 5;
							} catch (Exception e1) {
								error = e1;
								break failed;
							}
							if (pcnState == 5) {
								break loadPage;
							}
						}
						String printedCardNo;
						ApiService ssoManager;
						WebViewActivity webViewActivity;
						String appId;
						try {
							char c = (char) (15617 - (ViewConfiguration.getEdgeSlop() >> 16));
							int i2 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 151;
							long uptimeMillis = android.os.SystemClock.uptimeMillis();
							// Token info comes from the ApiService in the static field, and the
							// printed card number is read from it by a reflected getter; toString
							// on a null card number throws and ends in "".
							Serializable tokenInfo = ((ApiService) ((Class) ClassResolver.resolve(c, i2, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23)).getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
							String cardNumber;
							try {
								cardNumber = (String) ((Class) ClassResolver.resolve(14 - KeyEvent.keyCodeFromString(""), (char) (53302 - android.text.AndroidCharacter.getMirror('0')), Color.alpha(0))).getMethod("getPrintedCardNumber", null).invoke(tokenInfo, null);
							} catch (Throwable e1) {
								Throwable cause = e1.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e1;
							}
							printedCardNo = cardNumber.toString();
							char c1 = (char) (15617 - View.combineMeasuredStates(0, 0));
							int i3 = 150 - TextUtils.indexOf("", '0');
							long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
							ssoManager = (ApiService) ((Class) ClassResolver.resolve(c1, i3, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24)).getField("setHideOnContentScrollEnabled").get(null);
							webViewActivity = WebViewActivity.this;
							appId = WebViewActivity.this.getString(R.string.loginsso_AppId);
							// Resource values that start with the four-character prefix are
							// decoded by decodeString after the prefix is removed; all others are
							// used as they stand. The same applies to the server value below.
							if (appId.startsWith("'(+,")) {
								int i4 = branchCounter + 99;
								branchSeed = i4 % 128;
								appId = decodeString(appId.substring(4)).intern();
							}
						} catch (Exception e1) {
							error = e1;
							break failed;
						}
						String serverType;
						try {
							serverType = WebViewActivity.this.getString(R.string.sso_server);
							if (serverType.startsWith("'(+,")) {
								serverType = decodeString(serverType.substring(4)).intern();
								int i4 = branchSeed + 109;
								branchCounter = i4 % 128;
							}
						} catch (Exception e1) {
							error = e1;
							break failed;
						}
						try {
							// The token request runs on this background thread. The card number is
							// stored under the key "PCN" through a reflected call before either
							// placeholder is replaced.
							String ssoAccessToken = ssoManager.ssoAccessToken(webViewActivity, printedCardNo, appId, serverType);
							Context applicationContext = WebViewActivity.this.getApplicationContext();
							try {
								Object[] args = new Object[3];
								args[2] = printedCardNo;
								args[1] = "PCN";
								args[0] = applicationContext;
								((Class) ClassResolver.resolve((char) (View.MeasureSpec.getSize(0) + 15617), android.os.Process.getGidForName("") + 152, Drawable.resolveOpacity(0, 0) + 24)).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
							} catch (Throwable e1) {
								Throwable cause = e1.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e1;
							}
							// String.replace throws NullPointerException for a null token, which
							// is caught and turns the result into "". The assignment goes to the
							// static field, so the replaced URL stays until onResume reads it
							// again.
							pageUrl = pageUrl.replace("$OAUTH", ssoAccessToken);
							pageUrl = pageUrl.replace("$PCN", printedCardNo);
						} catch (Exception e1) {
							error = e1;
							break failed;
						}
					}
					return pageUrl;
				}
				// Reached only through break failed, after error has been set.
				error.getMessage();
				return "";
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		@Override
		protected void onPostExecute(Object o) {
			try {
				super.onPostExecute(o);
				String message = "";
				Boolean finishActivity = false;
				if (o == null || o instanceof String && (String) o == "") {
					WebViewActivity webViewActivity = WebViewActivity.this;
					try {
						Object[] args = new Object[3];
						args[2] = finishActivity;
						args[1] = "Could not load this webpage. The app may have been misconfigured.";
						args[0] = webViewActivity;
						char c = (char) (15617 - TextUtils.indexOf("", "", 0, 0));
						long uptimeMillis = android.os.SystemClock.uptimeMillis();
						float minVolume = AudioTrack.getMinVolume();
						((Class) ClassResolver.resolve(c, 152 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 24)).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				if (o instanceof String) {
					message = (String) o;
				} else {
					try {
						Object[] args = new Object[3];
						args[2] = finishActivity;
						args[1] = "Could not load this webpage. The app may have been misconfigured.";
						args[0] = WebViewActivity.this;
						((Class) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getEdgeSlop() >> 16)), 151 - KeyEvent.keyCodeFromString(""), 24 - View.MeasureSpec.getSize(0))).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				WebViewActivity.this.webView.loadUrl(message);
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		private String decodeString(String data) {
			// Base64-decodes with default flags, reverses the byte order, XORs every byte with
			// xorKey and reads the result as UTF-8. Example: decoded bytes b0, b1, b2 become
			// b2^18, b1^18, b0^18.
			byte[] tmp1 = Base64.decode(data, 0);
			byte[] tmp2 = new byte[tmp1.length];
			for (int i = 0 ; i < tmp1.length ; i++) {
				tmp2[i] = (byte) (tmp1[tmp1.length - i - 1] ^ xorKey);
			}
			return new String(tmp2, StandardCharsets.UTF_8);
		}

		/**
		 * Lets checked exceptions leave the task's methods unchecked; it never returns normally.
		 */
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Same three stages as SsoLoginTask, but it starts from the loginssoFromFingerPageUrl resource
	 * in a local variable, so the static pageUrl is never touched. It also asks ApiService for a
	 * fingerprint result before requesting a token.
	 */
	class FingerprintLoginTask extends AsyncTask<Void, Void, Object> {
		private static int branchCounter = 1;
		private static int branchSeed;
		private static byte xorKey = 18;

		private FingerprintLoginTask() {}

		@Override
		protected Object doInBackground(Void... params) {
			return runFingerprintLogin(params);
		}

		@Override
		protected void onPreExecute() {
			try {
				super.onPreExecute();
				WebViewActivity webViewActivity = WebViewActivity.this;
				boolean ready;
				try {
					Object[] args = {webViewActivity};
					char c = (char) (Color.rgb(0, 0, 0) + 16792833);
					int i = 151 - TextUtils.getTrimmedLength("");
					float length = PointF.length(0.0F, 0.0F);
					ready = (Boolean) ((Class) ClassResolver.resolve(c, i, 24 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				if (!ready) {
					String message = webViewActivity.getResources().getString(R.string.alerttoast_sso_login_not_ready);
					try {
						Object[] args = new Object[3];
						args[2] = true;
						args[1] = message;
						args[0] = webViewActivity;
						((Class) ClassResolver.resolve((char) (15616 - TextUtils.indexOf("", '0', 0)), 150 - TextUtils.indexOf("", '0', 0), Drawable.resolveOpacity(0, 0) + 24)).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					cancel(true);
				}
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		// Replaces $OAUTH and $PCN in the fingerprint login page url after a fingerprint authentication.
		protected Object runFingerprintLogin(Void... voids) {
			// Returns the resource URL unchanged when fingerprintEnabled is false, the check flag
			// is false, the fingerprint result or its token is null, or reading the card data
			// throws one of the four listed exceptions. Returns "" when the token request or any
			// other step throws an Exception. This flag is read with getBoolean, unlike
			// SsoLoginTask, which parses its text.
			try {
				String pageUrl;
				done: {
					boolean legacyLogin;
					try {
						pageUrl = getString(R.string.loginssoFromFingerPageUrl);
						legacyLogin = getResources().getBoolean(R.bool.sso_login_empty_val_check);
						if (!fingerprintEnabled) {
							break done;
						}
					} catch (Exception e) {
						return "";
					}
					int i = branchCounter + 55;
					branchSeed = i % 128;
					int parity = i % 2;
					try {
						if (!legacyLogin) {
							break done;
						}
						char c = (char) (KeyEvent.normalizeMetaState(0) + 15617);
						long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
						// The fingerprint result comes from the ApiService in the static field,
						// given this activity; its token must be non-null before the login
						// continues.
						FingerprintAuthentication fingerprintResult = ((ApiService) ((Class) ClassResolver.resolve(c, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 151, 23 - android.os.Process.getGidForName(""))).getField("setHideOnContentScrollEnabled").get(null)).getFingerprintAutheticate(WebViewActivity.this);
						if (fingerprintResult == null || fingerprintResult.getFingerprintToken() == null) {
							break done;
						}
						String printedCardNo;
						ApiService ssoManager;
						WebViewActivity webViewActivity;
						String cardNum;
						String appId;
						try {
							char c1 = (char) (ImageFormat.getBitsPerPixel(0) + 15618);
							int i2 = View.resolveSizeAndState(0, 0, 0) + 151;
							float scrollFriction = ViewConfiguration.getScrollFriction();
							Serializable tokenInfo = ((ApiService) ((Class) ClassResolver.resolve(c1, i2, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23)).getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
							String cardNumber;
							try {
								int i3 = 14 - Color.blue(0);
								float maxVolume = AudioTrack.getMaxVolume();
								cardNumber = (String) ((Class) ClassResolver.resolve(i3, (char) (53255 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), View.combineMeasuredStates(0, 0))).getMethod("getPrintedCardNumber", null).invoke(tokenInfo, null);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							printedCardNo = cardNumber.toString();
							ssoManager = (ApiService) ((Class) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getPressedStateDuration() >> 16)), View.MeasureSpec.makeMeasureSpec(0, 0) + 151, 23 - TextUtils.indexOf("", '0', 0, 0))).getField("setHideOnContentScrollEnabled").get(null);
							webViewActivity = WebViewActivity.this;
							// The token request uses the fingerprint result's user name, while the
							// value stored under "PCN" and put into the URL is the printed card
							// number from the token info.
							cardNum = fingerprintResult.getUserName();
							appId = WebViewActivity.this.getString(R.string.loginsso_AppId);
						} catch (IOException e) {
							e.printStackTrace();
							break done;
						} catch (ApiException e) {
							e.printStackTrace();
							break done;
						} catch (RequestException e) {
							e.printStackTrace();
							break done;
						} catch (FingerprintException e) {
							e.printStackTrace();
							break done;
						}
						// A prefixed app id or server value is decoded by decodeString after the
						// four-character prefix is removed, as in SsoLoginTask.
						if (appId.startsWith("'(+,")) {
							int i2 = branchSeed + 125;
							branchCounter = i2 % 128;
							appId = decodeString(appId.substring(4)).intern();
						}
						String serverType = WebViewActivity.this.getString(R.string.sso_server);
						if (serverType.startsWith("'(+,")) {
							int i2 = branchSeed + 75;
							branchCounter = i2 % 128;
							serverType = decodeString(serverType.substring(4)).intern();
							int i4 = branchCounter + 7;
							branchSeed = i4 % 128;
						}
						try {
							// A null token makes replace throw; that is not one of the four listed
							// exceptions, so the outer catch turns it into "".
							String ssoAccessToken = ssoManager.ssoAccessTokenForLoginFinger(webViewActivity, cardNum, appId, serverType);
							Context applicationContext = WebViewActivity.this.getApplicationContext();
							try {
								Object[] args = new Object[3];
								args[2] = printedCardNo;
								args[1] = "PCN";
								args[0] = applicationContext;
								((Class) ClassResolver.resolve((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15617), TextUtils.indexOf("", "") + 151, 24 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							pageUrl = pageUrl.replace("$OAUTH", ssoAccessToken);
							pageUrl = pageUrl.replace("$PCN", printedCardNo);
						} catch (IOException e) {
							e.printStackTrace();
							return "";
						} catch (ApiException e) {
							e.printStackTrace();
							return "";
						} catch (RequestException e) {
							e.printStackTrace();
							return "";
						} catch (FingerprintException e) {
							e.printStackTrace();
							return "";
						}
					} catch (Exception e) {
						return "";
					}
				}
				return pageUrl;
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		@Override
		protected void onPostExecute(Object o) {
			try {
				super.onPostExecute(o);
				String message = "";
				Boolean finishActivity = false;
				if (o == null || o instanceof String && (String) o == "") {
					WebViewActivity webViewActivity = WebViewActivity.this;
					try {
						Object[] args = new Object[3];
						args[2] = finishActivity;
						args[1] = "Could not load this webpage. The app may have been misconfigured.";
						args[0] = webViewActivity;
						long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
						char c = (char) (15618 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
						int i = 151 - (ViewConfiguration.getTapTimeout() >> 16);
						long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
						((Class) ClassResolver.resolve(c, i, 23 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				if (o instanceof String) {
					message = (String) o;
				} else {
					try {
						Object[] args = new Object[3];
						args[2] = finishActivity;
						args[1] = "Could not load this webpage. The app may have been misconfigured.";
						args[0] = WebViewActivity.this;
						((Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 15618), 151 - Color.blue(0), KeyEvent.normalizeMetaState(0) + 24)).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				WebViewActivity.this.webView.loadUrl(message);
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		private String decodeString(String data) {
			// Same reverse-and-XOR decoding as SsoLoginTask.decodeString, using this class's own
			// xorKey of 18.
			byte[] tmp1 = Base64.decode(data, 0);
			byte[] tmp2 = new byte[tmp1.length];
			for (int i = 0 ; i < tmp1.length ; i++) {
				tmp2[i] = (byte) (tmp1[tmp1.length - i - 1] ^ xorKey);
			}
			return new String(tmp2, StandardCharsets.UTF_8);
		}

		/**
		 * Lets checked exceptions leave this task's methods unchecked; it never returns normally.
		 */
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * On Q and later, inserts a JPEG entry named Image_.jpg under Pictures/CouponImages and
	 * returns its URI; below Q it returns null. Opening an output stream confirms the entry can be
	 * written; a FileNotFoundException there is logged and the URI is still returned. A null
	 * insert result makes requireNonNull throw a NullPointerException, which this method does not
	 * catch.
	 */
	private Uri createImageUri() {
		Uri mImageUri = null;
		try {
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
				ContentValues contentValues = new ContentValues();
				ContentResolver resolver = getContentResolver();
				// 1. 갤러리에서 저장될 파일의 이름을 설정합니다.
				contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, "Image_" + "" + ".jpg");
				// 2. 이미지 형태를 설정합니다.
				contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
				// 3. 이미지가 저장될 장소(경로)를 DIRECTORY_PICTURES 폴더로 설정합니다.
				// Environment.DIRECTORY_PICTURES : Standard directory in which to place pictures that are available to the user.
				contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "CouponImages");

				mImageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

				Objects.requireNonNull(resolver.openOutputStream(Objects.requireNonNull(mImageUri)));
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return mImageUri;
	}
	/**
	 * The result has 8*arg0 + 18 characters: the first is 2*arg2 plus 97, the hash of "a", and
	 * each next one subtracts ENCODED_NAMES[i] and 7, with i starting at arg1 + 5. Example: arg0 =
	 * 1 gives 26 characters; arg1 = 0 makes the second character read ENCODED_NAMES[5].
	 */
	private static String decodeShorts(short arg0, short arg1, short arg2) {
		   byte[] array = ENCODED_NAMES;
		   int len = 8 * arg0 + 18;
		   int i = arg1 + 4;
		   int nameIdx = 2 * arg2 + "a".hashCode();
		   int itand = 0;
		   byte[] str = new byte[len];
		   if (array == null) {
		     itand = 0;
		     nameIdx = i + (-nameIdx) - 7;
		   }
		   while (true) {
		     i++;
		     str[itand] = (byte) nameIdx;
		     if ((++itand) == len) {
		       return new String(str, 0);
		     }
		     nameIdx = nameIdx + (-array[i]) - 7;
		   }
		 }
	/**
	 * The result has 5 + arg1 characters: the first is 112 - arg2, and each next one adds
	 * ENCODED_BYTES[i] - 3, with i starting at arg0 + 5. Example: arg0 = 0 and arg1 = 3 give 8
	 * characters, the second built from ENCODED_BYTES[5].
	 */
	private static String decodeBytes(byte arg0, byte arg1, byte arg2) {
		   int len = 5 + arg1;
		   byte[] array = ENCODED_BYTES;
		   int i = arg0 + 4;
		   int nameIdx = 112 - arg2;
		   int itand = 0;
		   byte[] str = new byte[len];
		   if (array == null) {
		     itand = 0;
		     nameIdx += len - 3;
		   }
		   while (true) {
		     i++;
		     str[itand] = (byte) nameIdx;
		     if ((++itand) == len) {
		       return new String(str, 0);
		     }
		     nameIdx += array[i] - 3;
		   }
		 }
	@Override
	public void attachBaseContext(Context newBase) {
		try {
			long lastCheck = ConfigCache.lastCheckTime;
			ConfigVerification cfgRes;
			if (lastCheck != -1L && lastCheck + 1923L >= android.os.SystemClock.elapsedRealtime()) {
				cfgRes = ConfigCache.cachedConfig;
			} else {
				Context baseCtx;
				if (newBase != null) {
					baseCtx = newBase.getApplicationContext();
				} else {
					baseCtx = newBase;
				}
				if (baseCtx == null) {
					super.attachBaseContext(newBase);
					return;
				}
				int appId;
				try {
					Object[] args = {this};
					// The app id comes from the same reflected method as in onCreate, given this
					// activity, although its base context is not attached yet.
					Class<?> configClass = Class.forName(decodeBytes((byte) ENCODED_BYTES[9], (byte) ENCODED_BYTES[33], (byte) ENCODED_BYTES[63]));
					Method getAppIdMethod = configClass.getMethod(decodeBytes((byte) (-ENCODED_BYTES[48]), (byte) ENCODED_BYTES[33], (byte) (-ENCODED_BYTES[35])), Object.class);
					appId = (Integer) getAppIdMethod.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				cfgRes = ConfigCache.loadConfig(baseCtx, appId, 544, new ConfigKey(-2032886416));
				ConfigCache.cachedConfig = cfgRes;
				ConfigCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
			}
			int actualConfig = cfgRes.getCurrentCode();
			int expectedConfig = cfgRes.getRequiredCode();
			if (expectedConfig != actualConfig) {
				new ErrorReporter(expectedConfig, actualConfig, ErrorType.CONFIG_MISMATCH);
				throw new RuntimeException(String.valueOf(expectedConfig));
			}
			super.attachBaseContext(newBase);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * These three overrides only forward to the superclass.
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

	/**
	 * Declared to return RuntimeException so callers can write throw rethrow(t) and satisfy the
	 * compiler; the unchecked cast to T lets checked exceptions, including reflected causes, leave
	 * methods that declare no throws clause.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
