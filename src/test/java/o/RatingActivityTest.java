package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RatingBar;

import com.jalvivio.client.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RatingActivityTest {

    private static RatingActivity rate(float stars) {
        RatingActivity screen = Robolectric.buildActivity(RatingActivity.class).setup().get();
        ((RatingBar) screen.ratingBarView).setRating(stars);
        screen.actionButton.performClick();
        return screen;
    }

    @Test
    public void aLowRatingTurnsToTheFeedbackMailWhichIsSentToTheFeedbackAddress() {
        RatingActivity screen = rate(2);
        assertEquals(screen.getString(R.string.rating_feedback_title), screen.statusText.getText().toString());
        assertEquals(screen.getString(R.string.rating_feedback_button), screen.actionButton.getText().toString());

        screen.actionButton.performClick();
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {screen.getString(R.string.feedback_email)},
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(screen.getString(R.string.feedback_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertFalse(screen.dialog.isShowing());
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aHighRatingTurnsToTheReviewWhichSaysSoWhenNoStoreIsInstalled() {
        RatingActivity screen = rate(5);
        assertEquals(screen.getString(R.string.rating_review_title), screen.statusText.getText().toString());

        screen.actionButton.performClick();
        assertEquals("Play store is not enabled.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(screen.dialog.isShowing());
    }
}
