package app.launcher;

import android.view.View;

import kotlin.Unit;

/** Plays one of the view's haptic feedback constants on the clicked view (the haptics playground's view effects). */
public final class ViewHapticAction extends ArityFunction implements TwoArgFunction {
    public final int effect;
    public final int mode;

    public ViewHapticAction(int effect, int mode) {
        super(2);
        this.effect = effect;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope, Object view) {
        if (view instanceof View) {
            ((View) view).performHapticFeedback(effect);
        }
        return Unit.INSTANCE;
    }
}
