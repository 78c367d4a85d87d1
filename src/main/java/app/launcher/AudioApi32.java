package app.launcher;

import android.media.AudioAttributes;

/** Audio attribute setters that exist from API 32 on. */
public final class AudioApi32 {
    private AudioApi32() {
    }

    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int spatializationBehavior) {
        builder.setSpatializationBehavior(spatializationBehavior);
    }
}
