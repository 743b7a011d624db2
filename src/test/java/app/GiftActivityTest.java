package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ImageView;

import com.jalvivio.client.android.app.R;

import java.time.Duration;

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
        assertNotNull(gift.particleManager);

        ShadowLooper.idleMainLooper(Duration.ofMillis(600));

        assertEquals(View.VISIBLE, image.getVisibility());
        // The stream emits for three seconds into the container above the gift.
        ShadowLooper.idleMainLooper(Duration.ofMillis(500));
        assertEquals(true, ((android.view.ViewGroup) gift.findViewById(R.id.background)).getChildCount() > 0);
    }
}
