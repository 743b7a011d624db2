package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentPageActivityTest {

    @Test
    public void onboardingContinuesToHome() {
        ContentPageActivity page = Robolectric.buildActivity(ContentPageActivity.class).setup().get();
        Button next = (Button) page.findViewById(R.id.continue_button);
        // The button shows the continue label.
        assertEquals(page.getString(R.string.continue_label), next.getText().toString());

        next.performClick();

        // Only the started screen is checked, not whether this page finishes.
        Intent home = shadowOf(page).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }
}
