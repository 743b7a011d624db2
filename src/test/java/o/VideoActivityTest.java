package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    @Test
    public void aVideoTilePlaysItsAddressUnderItsTitle() {
        // These are the three extras a video tile hands on: address, title and type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("url", "https://media.example.org/welcome.mp4").putExtra("title", "Welcome")
                .putExtra("type", "video");
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        assertEquals("Welcome", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        VideoView video = (VideoView) activity.findViewById(R.id.video_view);
        assertEquals("https://media.example.org/welcome.mp4", shadowOf(video).getVideoURIString());
        // START means playback was requested during setup, with no tap needed.
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }
}
