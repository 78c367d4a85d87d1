/*
 * Passes an auto-cancel flag directly through to an ObjectAnimator, adding nothing else.
 */
package app.launcher;

import android.animation.ObjectAnimator;

public abstract class AnimatorUtils {
    public static void setAutoCancel(ObjectAnimator objectAnimator, boolean z) {
        objectAnimator.setAutoCancel(z);
    }
}
