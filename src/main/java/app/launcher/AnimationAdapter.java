/*
 * Base for animation listeners. Subclasses must implement onAnimationEnd. Start is a no-op they
 * may override, and repeat is always ignored because it is final.
 */
package app.launcher;

import android.view.animation.Animation;

public abstract class AnimationAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
