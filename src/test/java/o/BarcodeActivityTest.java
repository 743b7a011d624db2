package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BarcodeActivityTest {

    @Test
    public void receiptShowsTheSignedInTokenAsTextAndQrCode() {
        // The PIN login keeps the token it was given under "qrtoken".
        new PreferenceStore(RuntimeEnvironment.getApplication()).putString("qrtoken", "QR-1234-5678");

        BarcodeActivity receipt = Robolectric.buildActivity(BarcodeActivity.class).setup().get();

        assertEquals("QR-1234-5678", ((TextView) receipt.findViewById(R.id.token_text)).getText().toString());
        ImageView qr = (ImageView) receipt.findViewById(R.id.qr_image);
        assertEquals(View.VISIBLE, qr.getVisibility());
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
        assertEquals(receipt.getString(R.string.receipt_title),
                ((TextView) receipt.findViewById(R.id.header_title)).getText().toString());
    }
}
