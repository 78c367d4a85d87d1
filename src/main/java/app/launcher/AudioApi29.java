package app.launcher;

import android.media.AudioAttributes;

/** Audio attribute setters that exist from API 29 on. */
public final class AudioApi29 {
    private AudioApi29() {
    }

    /** Sets the capture policy (who may record this audio). */
    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int allowedCapturePolicy) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }
}
