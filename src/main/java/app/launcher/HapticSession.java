package app.launcher;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

public class HapticSession {
    public Callback callback;
    public HapticFeedback hapticFeedback;
    public HapticFeedbackManager manager;
    public Vibrator vibrator;
    public HapticSession(HapticFeedbackManager manager, Vibrator vibrator, HapticFeedback hapticFeedback, Callback callback) {
        this.manager = manager;
        this.vibrator = vibrator;
        this.hapticFeedback = hapticFeedback;
        this.callback = callback;
    }

    /**
     * Plays the effect the session's callback composes (a StyleBuilder) when the view is pressed; where compositions
     * are not supported, the view's press haptic.
     */
    public final boolean performPressHaptic(View view) {
        if (!manager.isHapticAllowed()) {
            return false;
        }
        StyleBuilder style = new StyleBuilder();
        if (callback != null) {
            callback.invoke(style);
        }
        VibrationEffect effect = style.build();
        if (effect != null && vibrator != null) {
            vibrator.vibrate(effect);
            return true;
        }
        return manager.performPressHaptic(view);
    }
}
