package common;

import android.animation.ValueAnimator;

import app.launcher.ColorMixer;
import dralalio.launcher.theming.BackgroundTintView;

/** Animates a BackgroundTintView: 0 its tint color, 1 its tint alpha. */
public final class TintUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BackgroundTintView view;
    public final int kind;

    public TintUpdateListener(BackgroundTintView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        if (kind == 0) {
            view.tintColor = ColorMixer.withAlpha(value, (view.tintColor >>> 24));
        } else {
            view.tintColor = ColorMixer.withAlpha(view.tintColor, Math.max(0, Math.min(255, value)));
        }
        view.invalidate();
    }
}
