package app.launcher;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

/** The audio focus a usage break takes while it is on screen, so that media playing in the app in use pauses. */
public class AudioManagerWrapper {
    public final AudioManager audioManager;
    /** A transient focus request with alarm attributes (what the break screen asks for). */
    public final AudioFocusRequest focusRequest;

    public AudioManagerWrapper(Context context) {
        this.audioManager = context.getSystemService(AudioManager.class);
        this.focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
    }

    /** Takes the audio focus (others pause their playback). */
    public void startRequestingAudio() {
        if (audioManager != null) {
            audioManager.requestAudioFocus(focusRequest);
        }
    }

    /** Gives the audio focus back. */
    public void stopRequestingAudio() {
        if (audioManager != null) {
            audioManager.abandonAudioFocusRequest(focusRequest);
        }
    }
}
