package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallActivityTest {

    @Test
    public void tappingTheNumberOpensTheDialerWithIt() {
        // Only the title is given; the number comes from the screen's own text.
        Intent start = new Intent().putExtra("title", "Call us");
        CallActivity screen = Robolectric.buildActivity(CallActivity.class, start).setup().get();
        TextView number = (TextView) screen.findViewById(R.id.phoneNumber);

        number.performClick();

        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        // The number's text is trimmed and prefixed with "tel:", and it opens with ACTION_VIEW
        // rather than ACTION_DIAL.
        assertEquals("tel:" + number.getText().toString().trim(), dial.getData().toString());
    }
}
