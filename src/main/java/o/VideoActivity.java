package o;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * Plays a home tile's video: the dashboard opens it instead of the web view when the tile's media
 * type is "video", with the tile's "url" and "title".
 */
public class VideoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        TextView titleView = (TextView) findViewById(R.id.title);
        titleView.setText(getIntent().getStringExtra("title"));
        VideoView videoView = (VideoView) findViewById(R.id.video_view);
        // The controller gives the user play, pause and seek over the video.
        videoView.setMediaController(new MediaController(this));
        // Uri.parse throws on null, so the "url" extra has to be present.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        // Playback begins by itself, without waiting for a tap.
        videoView.start();
    }
}
