/*
 * Plays a short beep and, when vibration is on, vibrates for 200 ms each time alert is called,
 * holding the object's lock throughout. Each beep gets its own MediaPlayer, which stops and
 * releases itself when playback ends or fails, so alert keeps no reference to it.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Vibrator;

import java.io.IOException;

/**
 * Plays an alert sound and, if enabled, vibrates.
 */
public final class AlertFeedback {

    private static final String TAG = AlertFeedback.class.getSimpleName();

    private final Context context;
    private boolean soundEnabled;
    private boolean vibrateEnabled;

    /**
     * Sound starts on and vibration off. The volume keys are tied to stream type 3, the same
     * stream createPlayer plays on. Only the application context is stored, so this object holds
     * no reference to the activity.
     */
    public AlertFeedback(Activity activity) {
        soundEnabled = true;
        vibrateEnabled = false;
        activity.setVolumeControlStream(3);
        this.context = activity.getApplicationContext();
    }

    public void setSoundEnabled(boolean enabled) {
        this.soundEnabled = enabled;
    }

    public void alert() {
        synchronized (this) {
            if (this.soundEnabled) {
                createPlayer();
            }
            if (this.vibrateEnabled) {
                Vibrator vibrator = (Vibrator) this.context.getSystemService("vibrator");
                if (vibrator != null) {
                    vibrator.vibrate(200);
                }
            }
        }
    }

    /**
     * Loads, prepares and starts a one-shot player synchronously. If the beep resource cannot be
     * read or prepared, it releases the player and returns null.
     */
    public MediaPlayer createPlayer() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(3);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                player.stop();
                player.release();
            }
        });
        // Returning true marks the error as handled, so the completion listener does not run and
        // release a second time.
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                String tag = AlertFeedback.TAG;
                mp.stop();
                mp.release();
                return true;
            }
        });
        try {
            AssetFileDescriptor openRawResourceFd = this.context.getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(openRawResourceFd.getFileDescriptor(), openRawResourceFd.getStartOffset(), openRawResourceFd.getLength());
            } finally {
                // The descriptor is closed whether or not setDataSource throws.
                openRawResourceFd.close();
            }
            // Plays at one tenth of full volume on both channels.
            mediaPlayer.setVolume(0.1f, 0.1f);
            mediaPlayer.prepare();
            mediaPlayer.start();
            return mediaPlayer;
        } catch (IOException e2) {
            mediaPlayer.release();
            return null;
        }
    }
}
