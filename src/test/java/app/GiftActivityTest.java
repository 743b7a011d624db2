package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ImageView;

import com.jalvivio.client.android.app.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GiftActivityTest {

    @Test
    public void giftAppearsHalfASecondInAndConfettiFalls() {
        GiftActivity gift = Robolectric.buildActivity(GiftActivity.class).setup().get();
        ImageView image = (ImageView) gift.findViewById(R.id.gift_body_group);
        // The particle manager exists right after setup, before any delay has run.
        assertNotNull(gift.particleManager);

        // 600 ms is past the half-second delay before the gift is shown.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);

        assertEquals(View.VISIBLE, image.getVisibility());
        // The stream emits for three seconds into the container above the gift.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // By now, 1.1 s in, particles must already sit in the background container.
        assertEquals(true, ((android.view.ViewGroup) gift.findViewById(R.id.background)).getChildCount() > 0);
    }
}
