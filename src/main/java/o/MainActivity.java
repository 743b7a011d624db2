/*
 * Runs a chain of cached checks and then sets up a barcode-scanning screen built on the
 * zxing-android-embedded CaptureManager. Each check reuses a result stored in a shared static
 * cache if it was taken within about two seconds by SystemClock.elapsedRealtime. Otherwise it gets
 * an application Context and an int token through reflective calls whose class and method names
 * are built at runtime by decodeWithKeyA or decodeWithKeyB, runs the check, and stores the result
 * and time back. attachBaseContext runs one config check before the activity is attached. onCreate
 * runs that check and four others before super.onCreate, and later lifecycle callbacks are
 * forwarded to the CaptureManager.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import app.BaseActivity;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.ViewfinderView;
import common.ConfigKey;
import common.Measurement;
import common.MeasurementCache;
import common.VersionCache;
import common.VersionInfo;
import common.ConfigCheckResult;

public class MainActivity extends BaseActivity {
  public static final int QUEUE_ITEM = 30;
  public static final int RATING = 27;
  /**
   * Set in onCreate once the layout exists; every lifecycle and permission callback below forwards
   * to it, so those callbacks assume onCreate finished.
   */
  private CaptureManager captureManager;
  private BarcodeView overlayView;
  private DecoratedBarcodeView previewView;
  private ViewfinderView scannerView;
  /**
   * Pixel size of the default display, filled by readScreenSize; setFramingRect reads both, so
   * readScreenSize must run first.
   */
  int screenHeight;
  int screenWidth;
  /**
   * Only held so the finally blocks in loadTypefaces can close them; they stay closed afterward.
   */
  InputStream titleFontStream;
  InputStream secondaryFontStream;
  Typeface titleTypeface;
  Typeface secondaryTypeface;

  /**
   * Byte table walked by decodeWithKeyA; editing any byte or its position changes the class and
   * method names the reflective calls look up.
   */
  public static final byte[] KEY_A = {(byte) 104, (byte) 85, (byte) 43, (byte) -89, (byte) -7, (byte) -1, (byte) 7, (byte) 4, (byte) -13, (byte) 9, (byte) 3, (byte) -51, (byte) 23, (byte) 16, (byte) -13, (byte) -39, (byte) 42, (byte) -13, (byte) -1, (byte) -11, (byte) 19, (byte) -23, (byte) -53, (byte) 60, (byte) -13, (byte) 11, (byte) -9, (byte) -59, (byte) 35, (byte) 36, (byte) -8, (byte) -1, (byte) -17, (byte) 6};
  /**
   * Byte table walked by decodeWithKeyB, 46 bytes long; the same caution as KEY_A applies.
   */
  public static final byte[] KEY_B = {(byte) 98, (byte) 54, (byte) -23, (byte) -122, (byte) -20, (byte) 3, (byte) -21, (byte) -4, (byte) -1, (byte) -2, (byte) 47, (byte) -58, (byte) -22, (byte) -7, (byte) 59, (byte) -26, (byte) -41, (byte) -24, (byte) 4, (byte) -20, (byte) 6, (byte) -18, (byte) -12, (byte) 30, (byte) -27, (byte) -17, (byte) 6, (byte) -3, (byte) -10, (byte) -25, (byte) -4, (byte) -7, (byte) 6, (byte) -16, (byte) -13, (byte) 44, (byte) -54, (byte) -7, (byte) -3, (byte) -4, (byte) -1, (byte) -5, (byte) -26, (byte) 4, (byte) -13, (byte) -6};

  @Override
  public void onCreate(Bundle bundle) {
    // Everything, including checked exceptions rethrown from reflection, leaves through
    // rethrowUnchecked so onCreate needs no throws clause.
    try {
      // A value of -1 means no check has run yet in this process.
      long l = VersionCache.lastCheckTime;
      versionCheck:
      {
        VersionInfo versionEntry;
        // Cache window, e.g. last check at 10000 ms and now at 11500 ms: 10000 + 1863 = 11863 >=
        // 11500, so the cached entry is reused.
        if (l != -1 && l + 1863 >= SystemClock.elapsedRealtime()) {
          versionEntry = VersionCache.cached;
        } else {
          // The base context can be null here; the fallback asks a static no-argument method,
          // named by decodeWithKeyB from KEY_B[8], for one and casts the result to Context.
          Context baseContext = getBaseContext();
          if (baseContext == null) {
            byte key = (byte) -KEY_B[8];
            Class<?> cls = Class.forName(decodeWithKeyB(key, (byte) (key - 1), (byte) -KEY_B[8]));
            byte start = (byte) (KEY_B[8] + 1);
            byte offset = (byte) -KEY_B[8];
            baseContext = (Context) cls.getMethod(decodeWithKeyB(start, offset, (byte) (offset - 1))).invoke(null, (Object[]) null);
          }
          if (baseContext != null) {
            baseContext = baseContext.getApplicationContext();
          }
          if (baseContext == null) {
            // No context means the check is skipped and the cache is left unchanged, so the next
            // call tries again.
            break versionCheck;
          }
          int token;
          try {
            // The reflectively found static method takes one Object, this activity, and its result
            // is unboxed to int, so a null return would throw.
            Object[] args = {this};
            byte key = (byte) -KEY_A[5];
            Class<?> cls = Class.forName(decodeWithKeyA(key, (byte) (key - 1), (byte) -KEY_A[5]));
            byte next = (byte) (KEY_A[5] + 1);
            token = (Integer) cls.getMethod(decodeWithKeyA(next, next, next), Object.class).invoke(null, args);
          } catch (Throwable th) {
            // Reflection wraps exceptions from the invoked method in InvocationTargetException;
            // rethrowing the cause surfaces the real one, and errors with no cause are rethrown as
            // they are.
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          // The time is stored after the check returns, so the reuse window starts when the check
          // completes.
          versionEntry = VersionCache.check(baseContext, token, 4);
          VersionCache.cached = versionEntry;
          VersionCache.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int versionExpected = versionEntry.getExpected();
        int versionActual = versionEntry.getActual();
        if (versionActual != versionExpected) {
          List<String> arrayList = new ArrayList<>();
          arrayList.add(versionEntry.getDetail());
          arrayList.add(versionEntry.getExtraDetail());
          // A mismatch builds a Report carrying both values, the check type and the two detail
          // strings.
          new Report(versionActual, versionExpected, ReportType.VERSION, arrayList);
          Toast.makeText(null, versionActual + ((Integer) null).intValue(), 1).show();
        }
      }
      // Same pattern, but checkFirst needs only the token, so no Context lookup or labeled break
      // is needed.
      long j = MeasurementCache.firstCheckTime;
      Measurement buildInformationEntry;
      if (j != -1 && j + 1870 >= SystemClock.elapsedRealtime()) {
        buildInformationEntry = MeasurementCache.firstResult;
      } else {
        int token;
        try {
          Object[] args = {this};
          byte key = (byte) -KEY_A[5];
          Class<?> cls = Class.forName(decodeWithKeyA(key, (byte) (key - 1), (byte) -KEY_A[5]));
          byte next = (byte) (KEY_A[5] + 1);
          token = (Integer) cls.getMethod(decodeWithKeyA(next, next, next), Object.class).invoke(null, args);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
        buildInformationEntry = MeasurementCache.checkFirst(token);
        MeasurementCache.firstResult = buildInformationEntry;
        MeasurementCache.firstCheckTime = SystemClock.elapsedRealtime();
      }
      int firstExpected = buildInformationEntry.getExpected();
      int firstActual = buildInformationEntry.getActual();
      if (firstActual != firstExpected) {
        List<String> arrayList2 = new ArrayList<>();
        arrayList2.add(buildInformationEntry.getDetail());
        new Report(firstActual, firstExpected, ReportType.FIRST_CHECK, arrayList2);
        Toast.makeText(null, firstActual / ((firstActual - 1) * firstActual % 2), 0).show();
      }
      // Reuse window here is 2028 ms.
      long j1 = MeasurementCache.secondCheckTime;
      secondCheck:
      {
        Measurement peopleEntry;
        if (j1 != -1 && j1 + 2028 >= SystemClock.elapsedRealtime()) {
          peopleEntry = MeasurementCache.secondResult;
        } else {
          Context baseContext = getBaseContext();
          if (baseContext == null) {
            byte key = (byte) -KEY_B[8];
            Class<?> cls = Class.forName(decodeWithKeyB(key, (byte) (key - 1), (byte) -KEY_B[8]));
            byte start = (byte) (KEY_B[8] + 1);
            byte offset = (byte) -KEY_B[8];
            baseContext = (Context) cls.getMethod(decodeWithKeyB(start, offset, (byte) (offset - 1))).invoke(null, (Object[]) null);
          }
          if (baseContext != null) {
            baseContext = baseContext.getApplicationContext();
          }
          if (baseContext == null) {
            break secondCheck;
          }
          int token;
          try {
            Object[] args = {this};
            byte key = (byte) -KEY_A[5];
            Class<?> cls = Class.forName(decodeWithKeyA(key, (byte) (key - 1), (byte) -KEY_A[5]));
            byte next = (byte) (KEY_A[5] + 1);
            token = (Integer) cls.getMethod(decodeWithKeyA(next, next, next), Object.class).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          peopleEntry = MeasurementCache.checkSecond(baseContext, token);
          MeasurementCache.secondResult = peopleEntry;
          MeasurementCache.secondCheckTime = SystemClock.elapsedRealtime();
        }
        int secondExpected = peopleEntry.getExpected();
        int secondActual = peopleEntry.getActual();
        // A mismatch builds a Report and then throws with the actual value as the message, so
        // nothing below runs.
        if (secondActual != secondExpected) {
          new Report(secondActual, secondExpected, ReportType.SECOND_CHECK);
          throw new RuntimeException(String.valueOf(secondActual));
        }
      }
      // Same flow as the second check, with the same 2028 ms window and its own cache fields.
      long j2 = MeasurementCache.thirdCheckTime;
      thirdCheck:
      {
        Measurement parcelableEntry;
        if (j2 != -1 && j2 + 2028 >= SystemClock.elapsedRealtime()) {
          parcelableEntry = MeasurementCache.thirdResult;
        } else {
          Context baseContext = getBaseContext();
          if (baseContext == null) {
            byte key = (byte) -KEY_B[8];
            Class<?> cls = Class.forName(decodeWithKeyB(key, (byte) (key - 1), (byte) -KEY_B[8]));
            byte start = (byte) (KEY_B[8] + 1);
            byte offset = (byte) -KEY_B[8];
            baseContext = (Context) cls.getMethod(decodeWithKeyB(start, offset, (byte) (offset - 1))).invoke(null, (Object[]) null);
          }
          if (baseContext != null) {
            baseContext = baseContext.getApplicationContext();
          }
          if (baseContext == null) {
            break thirdCheck;
          }
          int token;
          try {
            Object[] args = {this};
            byte key = (byte) -KEY_A[5];
            Class<?> cls = Class.forName(decodeWithKeyA(key, (byte) (key - 1), (byte) -KEY_A[5]));
            byte next = (byte) (KEY_A[5] + 1);
            token = (Integer) cls.getMethod(decodeWithKeyA(next, next, next), Object.class).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          parcelableEntry = MeasurementCache.checkThird(baseContext, token);
          MeasurementCache.thirdResult = parcelableEntry;
          MeasurementCache.thirdCheckTime = SystemClock.elapsedRealtime();
        }
        int thirdExpected = parcelableEntry.getExpected();
        int thirdActual = parcelableEntry.getActual();
        if (thirdActual != thirdExpected) {
          new Report(thirdActual, thirdExpected, ReportType.THIRD_CHECK);
          int[] values = new int[thirdActual];
          int last = thirdActual - 1;
          values[last] = 1;
          Toast.makeText(null, values[thirdActual * last % 2 - 1], 1).show();
        }
      }
      // This cache is shared with attachBaseContext, which the platform calls before onCreate. A
      // result stored there at 5000 ms is reused here at 6500 ms because 5000 + 1970 >= 6500, even
      // though that call passed a different ConfigKey.
      long j3 = ConfigCache.lastCheckTime;
      configCheck:
      {
        ConfigCheckResult configEntry;
        if (j3 != -1 && j3 + 1970 >= SystemClock.elapsedRealtime()) {
          configEntry = ConfigCache.lastResult;
        } else {
          Context baseContext = getBaseContext();
          if (baseContext == null) {
            byte key = (byte) -KEY_B[8];
            Class<?> cls = Class.forName(decodeWithKeyB(key, (byte) (key - 1), (byte) -KEY_B[8]));
            byte start = (byte) (KEY_B[8] + 1);
            byte offset = (byte) -KEY_B[8];
            baseContext = (Context) cls.getMethod(decodeWithKeyB(start, offset, (byte) (offset - 1))).invoke(null, (Object[]) null);
          }
          if (baseContext != null) {
            baseContext = baseContext.getApplicationContext();
          }
          if (baseContext == null) {
            break configCheck;
          }
          int token;
          try {
            Object[] args = {this};
            byte key = (byte) -KEY_A[5];
            Class<?> cls = Class.forName(decodeWithKeyA(key, (byte) (key - 1), (byte) -KEY_A[5]));
            byte next = (byte) (KEY_A[5] + 1);
            token = (Integer) cls.getMethod(decodeWithKeyA(next, next, next), Object.class).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          configEntry = ConfigCache.check(baseContext, token, 544, new ConfigKey(1979472868));
          ConfigCache.lastResult = configEntry;
          ConfigCache.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int configExpected = configEntry.getExpected();
        int configActual = configEntry.getActual();
        if (configActual != configExpected) {
          new Report(configActual, configExpected, ReportType.CONFIG);
          Toast.makeText(null, configActual + ((Integer) null).intValue(), 1).show();
        }
      }
      // The UI is built only after every check above has passed or been skipped; a thrown
      // exception means no content is ever set.
      super.onCreate(bundle);
      setContentView(ResourceIds.layout.capture_activity);
      this.previewView = (DecoratedBarcodeView) findViewById(ResourceIds.id.preview_view);
      this.previewView.setStatusText("Test");
      this.scannerView = (ViewfinderView) findViewById(ResourceIds.id.scanner_view);
      this.overlayView = (BarcodeView) findViewById(ResourceIds.id.overlay_view);
      this.captureManager = new CaptureManager(this, this.previewView);
      // Reads scan options from the launching Intent and restores scanner state from the bundle,
      // which is null on a first launch.
      this.captureManager.initializeFromIntent(getIntent(), bundle);
      // Suppresses the library's dialog when camera permission is missing.
      this.captureManager.setShowMissingCameraPermissionDialog(false);
      // Starts decoding into the preview; lifecycle forwarding below keeps the camera in step with
      // the activity.
      this.captureManager.decode();
      setLaserVisible(false);
      // The menu button and titleView come from BaseActivity's title bar.
      this.menuButton.setVisibility(View.GONE);
      // getActionBar returns null when the theme has no action bar, so the colour is only set when
      // one exists.
      if (getActionBar() != null) {
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ResourceIds.color.action_bar_background)));
      }
      this.titleView.setVisibility(View.VISIBLE);
      this.titleView.setText(getResources().getString(ResourceIds.string.scan_title));
      // Order matters: the screen size must be known before setFramingRect, and loadTypefaces
      // styles the titleView made visible above.
      readScreenSize();
      loadTypefaces();
      setFramingRect();
    } catch (Throwable th) {
      throw rethrowUnchecked(th);
    }
  }

  private void readScreenSize() {
    DisplayMetrics displayMetrics = new DisplayMetrics();
    ((WindowManager) getApplicationContext().getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
    this.screenWidth = displayMetrics.widthPixels;
    this.screenHeight = displayMetrics.heightPixels;
  }

  private void setFramingRect() {
    // Integer division truncates before the multiply: 1080 x 1920 gives 108 * 8 = 864 by 192 * 7 =
    // 1344, and a width of 1085 still gives 864.
    this.overlayView.setFramingRectSize(new Size((this.screenWidth / 10) * 8, (this.screenHeight / 10) * 7));
  }

  private void loadTypefaces() {
    // An empty resource string skips that font entirely.
    String titleFont = getResources().getString(ResourceIds.string.title_font);
    String secondaryFont = getResources().getString(ResourceIds.string.secondary_font);
    AssetManager assets = getResources().getAssets();
    if (!TextUtils.isEmpty(titleFont)) {
      try {
        // If opening the asset fails, createFromAsset is not attempted, the exception is printed,
        // the typeface field stays null and the title keeps its default font.
        this.titleFontStream = assets.open(titleFont);
        this.titleTypeface = Typeface.createFromAsset(getAssets(), titleFont);
        this.titleView.setTypeface(this.titleTypeface);
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        // The stream opened above is closed here; createFromAsset opens the asset on its own.
        try {
          if (this.titleFontStream != null) {
            this.titleFontStream.close();
          }
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    if (!TextUtils.isEmpty(secondaryFont)) {
      try {
        this.secondaryFontStream = assets.open(secondaryFont);
        // Only stored in the field here.
        this.secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        try {
          if (this.secondaryFontStream != null) {
            this.secondaryFontStream.close();
          }
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Forwarding lets the CaptureManager resume the camera preview with the activity; onPause and
    // onDestroy below release it the same way.
    this.captureManager.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
    this.captureManager.onPause();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.captureManager.onDestroy();
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    // The manager adds its own state to the bundle it later receives in initializeFromIntent.
    this.captureManager.onSaveInstanceState(bundle);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
    // The preview view sees each key first; only keys it does not consume fall through to default
    // handling.
    return this.previewView.onKeyDown(keyCode, keyEvent) || super.onKeyDown(keyCode, keyEvent);
  }

  public void setLaserVisible(boolean visible) {
    // Shows or hides the moving laser line in the viewfinder.
    this.scannerView.setLaserVisibility(visible);
  }

  @Override
  public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
    // Passes the result straight to the CaptureManager so it can react to the camera permission
    // being granted or denied.
    this.captureManager.onRequestPermissionsResult(i, strArr, iArr);
  }

  // Builds a string by running a delta sequence over KEY_B.
  private static String decodeWithKeyB(byte start, int offsetCode, short lengthCode) {
    // The table index starts at offsetCode * 25 + 4 and the output length is lengthCode * 8 + 18
    // (0 gives 18 characters, 1 gives 26). The first character is 99 - 2 * start. Each later one
    // subtracts table[pos] + 7 and advances pos, so pos + length - 2 must stay inside KEY_B or an
    // ArrayIndexOutOfBoundsException is thrown.
    int pos = (offsetCode * 25) + 4;
    int length = (lengthCode * 8) + 18;
    byte[] table = KEY_B;
    int value = 99 - (start * 2);
    byte[] out = new byte[length];
    int index;
    if (table == null) {
      value = (pos + (-value)) - 7;
      pos++;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      int next = index + 1;
      out[index] = (byte) value;
      if (next == length) {
        // The hibyte constructor maps each byte to a character in 0 to 255 as b & 0xff, with no
        // charset decoding.
        return new String(out, 0);
      }
      // The int may grow past a byte, but only its low 8 bits are kept when it is stored.
      value = (value + (-table[pos])) - 7;
      pos++;
      index = next;
    }
  }

  // Builds a string by running a delta sequence over KEY_A.
  private static String decodeWithKeyA(short start, byte lengthCode, byte offsetCode) {
    // The output length is 16 - 3 * lengthCode, e.g. 0 gives 16 and 2 gives 10; a lengthCode of 6
    // or more makes it negative and throws NegativeArraySizeException. The walk starts at index
    // offsetCode * 15 + 4 in the 34-byte KEY_A.
    int length = 16 - lengthCode * 3;
    int pos = offsetCode * 15 + 4;
    // Each following character adds table[pos] + 2 to this running value.
    int value = start + 105;
    byte[] table = KEY_A;
    byte[] out = new byte[length];
    int index = -1;
    int last = length - 1;
    if (table == null) {
      int shifted = last + pos;
      pos++;
      index = -1;
      value = shifted + 2;
    }
    while (true) {
      index++;
      out[index] = (byte) value;
      // Stops once the last slot is filled, so length - 1 table bytes are read.
      if (index == last) {
        return new String(out, 0);
      }
      byte delta = table[pos];
      pos++;
      value = value + delta + 2;
    }
  }

  @Override
  public void attachBaseContext(Context context) {
    try {
      long j = ConfigCache.lastCheckTime;
      ConfigCheckResult configEntry;
      // Reuse window here is 1913 ms; the result stored below is the one onCreate may then reuse.
      if (j != -1 && j + 1913 >= SystemClock.elapsedRealtime()) {
        configEntry = ConfigCache.lastResult;
      } else {
        Context context2 = context != null ? context.getApplicationContext() : context;
        if (context2 == null) {
          super.attachBaseContext(context);
          return;
        }
        int token;
        try {
          Object[] args = {this};
          byte key = (byte) -KEY_A[5];
          Class<?> cls = Class.forName(decodeWithKeyA(key, (byte) (key - 1), (byte) -KEY_A[5]));
          byte next = (byte) (KEY_A[5] + 1);
          token = (Integer) cls.getMethod(decodeWithKeyA(next, next, next), Object.class).invoke(null, args);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
        // The same 544 argument as in onCreate, but a different ConfigKey.
        configEntry = ConfigCache.check(context2, token, 544, new ConfigKey(2017066848));
        ConfigCache.lastResult = configEntry;
        ConfigCache.lastCheckTime = SystemClock.elapsedRealtime();
      }
      int expected = configEntry.getExpected();
      int actual = configEntry.getActual();
      if (actual != expected) {
        new Report(actual, expected, ReportType.CONFIG);
        throw new RuntimeException(String.valueOf(actual));
      }
      super.attachBaseContext(context);
    } catch (Throwable th2) {
      throw rethrowUnchecked(th2);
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

  /**
   * T is inferred as an unchecked type at the call site, so the cast is unchecked and the original
   * Throwable is thrown unchanged. The RuntimeException return type only lets callers write throw
   * so the compiler sees the branch ends.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
    throw (T) th;
  }
}
