/*
 * View that fills its canvas with one ARGB tint color and animates changes to it. setShowTint
 * starts or reverses one 300 ms int animator built in the constructor, while setBackgroundColor
 * changes tintColor rather than the View background, either at once or through a new color
 * animation. The animators report to TintUpdateListener instances, mode 1 for show and hide, mode
 * 0 for color changes.
 */
package dralalio.launcher.theming;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.launcher.ColorMixer;
import common.Companion;
import common.SerializationHelper;
import common.TintUpdateListener;

public final class BackgroundTintView extends View {
    public static final Companion Companion = new Companion();

    public boolean showTint;

    public int tintColor;

    public final ValueAnimator tintAnimator;

    public BackgroundTintView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Runs from 0 up to 114.75 dp converted to pixels; the same animator is reused for every
        // show and hide.
        ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(0, SerializationHelper.dpToPx(114.75));
        valueAnimatorOfInt.setDuration(300L);
        valueAnimatorOfInt.addUpdateListener(new TintUpdateListener(this, 1));
        this.tintAnimator = valueAnimatorOfInt;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(this.tintColor);
    }

    @Override // android.view.View
    public void setBackgroundColor(int color) {
        int currentColor = this.tintColor;
        // Alpha is the top byte of the ARGB int, e.g. 0x80FF0000 gives 0x80, which is 128.
        int currentAlpha = (currentColor >> 24) & 255;
        // With a fully transparent or hidden tint the new color is applied at once; otherwise it
        // is animated.
        if (currentAlpha == 0 || !this.showTint) {
            // Keep the current tint alpha, only swap the color.
            this.tintColor = ColorMixer.withAlpha(color, (currentColor >> 24) & 255);
            invalidate();
        } else {
            ValueAnimator valueAnimatorOfObject = ValueAnimator.ofObject(new ArgbEvaluator(), this.tintColor, color);
            valueAnimatorOfObject.setDuration(300L);
            valueAnimatorOfObject.addUpdateListener(new TintUpdateListener(this, 0));
            valueAnimatorOfObject.start();
        }
    }

    public final void setShowTint(boolean showTint) {
        // Returning early stops a repeated call from restarting or reversing the animator.
        if (showTint == this.showTint) {
            return;
        }
        this.showTint = showTint;
        ValueAnimator valueAnimatorOfInt = this.tintAnimator;
        if (showTint) {
            valueAnimatorOfInt.start();
        } else {
            // reverse() plays back toward 0, from the current point if the show animation is still
            // running.
            valueAnimatorOfInt.reverse();
        }
    }

    public final boolean getShowTint() {
        return this.showTint;
    }
}
