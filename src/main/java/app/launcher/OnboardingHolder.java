package app.launcher;

import android.content.SharedPreferences;

/** Holds the onboarding (the first-start introduction) whose state the secret commands check and restart. */
public class OnboardingHolder {
    public final Onboarding onboarding;

    public OnboardingHolder(SharedPreferences prefs) {
        this.onboarding = new Onboarding(prefs);
    }

    /** The onboarding's stored progress. */
    public static final class Onboarding {
        static final String KEY_DONE = "dralalio.launcher.key.ONBOARDING_DONE";
        static final String KEY_COLUMNS = "dralalio.launcher.key.ONBOARDING_COLUMNS";

        public final SharedPreferences prefs;

        public Onboarding(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        /** Marks the onboarding as not done, so its layout is checked and shown again at the next start. */
        public void checkLayout() {
            prefs.edit().putBoolean(KEY_DONE, false).apply();
        }

        /** Starts the onboarding again now: back to the first screen, with the row layout to set up. */
        public void load(ScreenStackController screenStack, RowLayout layout) {
            screenStack.collapse();
            prefs.edit().putBoolean(KEY_DONE, false).putInt(KEY_COLUMNS, layout.columns).apply();
        }

        public boolean isDone() {
            return prefs.getBoolean(KEY_DONE, false);
        }
    }
}
