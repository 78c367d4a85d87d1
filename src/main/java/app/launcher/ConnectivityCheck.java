package app.launcher;

import android.content.SharedPreferences;

/** AppStartup's companion: what the start reads of the stored state. */
public final class ConnectivityCheck {

    /** Whether the launcher has not yet been through its first start (the onboarding is not done). */
    public static boolean isFirstRun(SharedPreferences prefs) {
        return !new OnboardingHolder.Onboarding(prefs).isDone();
    }
}
