package app;

import android.content.Context;
import android.content.res.Configuration;

import app.launcher.AccessibilityStateProvider;
import app.launcher.LockScreenActionHandler;

/** Helpers of the purchase screen: the night mode, the Pro state's listeners, joined texts. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static boolean isNightMode(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Lets the listener hear of the changes of the Pro and accessibility state. */
    public static void register(Object state, Object listener) {
        ((AccessibilityStateProvider) state).listeners.addIfAbsent((LockScreenActionHandler) listener);
    }

    /**
     * The texts of the given resources joined with the separator resource's text; a null resource is left out
     * ({@code defaults} marks the arguments left at their default, which is null).
     */
    public static String joinStrings(Context context, int separatorRes, int firstRes, int secondRes, Integer thirdRes,
                                     Integer fourthRes, int defaults) {
        if ((defaults & 8) != 0) {
            thirdRes = null;
        }
        if ((defaults & 16) != 0) {
            fourthRes = null;
        }
        String separator = context.getString(separatorRes);
        StringBuilder text = new StringBuilder(context.getString(firstRes));
        text.append(separator).append(context.getString(secondRes));
        if (thirdRes != null) {
            text.append(separator).append(context.getString(thirdRes));
        }
        if (fourthRes != null) {
            text.append(separator).append(context.getString(fourthRes));
        }
        return text.toString();
    }
}
