package common;

import android.content.Context;
import android.provider.Settings;

/** Whether the system navigates by gestures (navigation mode 2) rather than buttons. */
public final class GestureNavState {
    public final Context context;

    public GestureNavState(Context context) {
        this.context = context;
    }

    public boolean isGestureNavigation() {
        try {
            return Settings.Secure.getInt(context.getContentResolver(), "navigation_mode", 0) == 2;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
