package app.launcher;

import android.view.HapticFeedbackConstants;

/** The haptic feedback switch of the features settings: turning it on lets the user feel it once. */
public final class HapticFeedbackHandler implements PreferenceToggleListener {
    public final FeaturesScreen screen;
    public final BaseLauncherActivity activity;

    public HapticFeedbackHandler(FeaturesScreen screen, BaseLauncherActivity activity) {
        this.screen = screen;
        this.activity = activity;
    }

    @Override
    public boolean onToggle(boolean checked) {
        if (checked) {
            activity.getWindow().getDecorView().performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
        return true;
    }
}
