/*
 * Keeps the animated drawable of an ImageView in step with the lifecycle. onStart sets the
 * animating flag and onStop clears it, and both then apply the flag to the current drawable.
 * setDrawable stops the outgoing drawable before swapping in the new one and applying the same
 * flag. The attach, detach and destroy callbacks do nothing, and subclasses must be ImageTarget
 * instances because the view is reached by casting this.
 */
package app.launcher;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class AnimatableController implements DrawableTarget, LifecycleListener {
    /**
     * Starts false, so an animated drawable set before onStart is stopped rather than started.
     */
    public boolean animating;

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onStop() {
        this.animating = false;
        updateAnimation();
    }

    @Override
    public final void onStart() {
        this.animating = true;
        updateAnimation();
    }

    public final void setDrawable(Drawable drawable) {
        ImageView imageView = ((ImageTarget) this).imageView;
        Drawable current = imageView.getDrawable();
        Animatable animatable;
        if (current instanceof Animatable) {
            animatable = (Animatable) current;
        } else {
            animatable = null;
        }
        if (animatable != null) {
            // Stopping the outgoing drawable keeps it from running after it leaves the view.
            animatable.stop();
        }
        imageView.setImageDrawable(drawable);
        // The new drawable then follows the current flag and is started only between onStart and
        // onStop.
        updateAnimation();
    }

    @Override
    public final void onDetach() {
    }

    public final void updateAnimation() {
        Drawable drawable = ((ImageTarget) this).imageView.getDrawable();
        Animatable animatable;
        if (drawable instanceof Animatable) {
            animatable = (Animatable) drawable;
        } else {
            animatable = null;
        }
        // A drawable that is not Animatable, or a null drawable, is left untouched.
        if (animatable == null) {
            return;
        }
        if (this.animating) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }

    @Override
    public final void onDestroyView() {
    }

    @Override
    public final void onDestroy() {
    }
}
