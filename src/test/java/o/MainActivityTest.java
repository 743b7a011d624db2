package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.CaptureManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Intent openIntent() {
        // As o.RewardActivity opens it.
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).addFlags(131072);
    }

    @Test
    public void aScannedCodeIsHandedBackAndTheScannerCloses() {
        // With the camera permission granted the scanner starts decoding instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The beep's sound file can't be closed on the host's Java 17 (java.io not opened to Robolectric).
        Intent intent = openIntent().putExtra(Intents.Scan.BEEP_ENABLED, false);
        // Beep turned off for the reason given above.
        MainActivity scanner = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        // No camera here: the decode callback the scanner registered receives the code instead.
        BarcodeView surface = (BarcodeView) scanner.findViewById(ResourceIds.id.overlay_view);
        // The private field "callback" is read by name, so this breaks if the library renames it.
        BarcodeCallback callback = ReflectionHelpers.getField(surface, "callback");
        // A 13-digit EAN-13 code; the format comes back as the enum's name, "EAN_13".
        callback.barcodeResult(new BarcodeResult(new Result("4006381333931", null, null, BarcodeFormat.EAN_13), null));
        // The result is handed back on the main looper, so it is idled before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        Intent result = shadowOf(scanner).getResultIntent();
        assertEquals("4006381333931", result.getStringExtra(Intents.Scan.RESULT));
        assertEquals("EAN_13", result.getStringExtra(Intents.Scan.RESULT_FORMAT));
        // After handing back the code the scanner finishes itself.
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void cameraRefusedClosesWithoutADialogAndSaysSo() {
        // No camera permission is granted in this test.
        MainActivity scanner = Robolectric.buildActivity(MainActivity.class, openIntent()).setup().get();

        // The library's own request code, so the denial is taken as the answer to the camera
        // request.
        scanner.onRequestPermissionsResult(CaptureManager.getCameraPermissionReqCode(),
                new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});

        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).getResultCode());
        assertTrue(shadowOf(scanner).getResultIntent().getBooleanExtra(Intents.Scan.MISSING_CAMERA_PERMISSION, false));
        assertTrue(scanner.isFinishing());
        // Passes if no dialog was ever made or none is still showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
