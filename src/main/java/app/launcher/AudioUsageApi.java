package app.launcher;

import android.media.AudioAttributes;

/** Audio attribute setters that exist from API 32 on. */
public final class AudioUsageApi {
    private AudioUsageApi() {
    }

    public static void setUsage(AudioAttributes.Builder builder, int spatializationBehavior) {
        builder.setSpatializationBehavior(spatializationBehavior);
    }
}
