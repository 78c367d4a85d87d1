package common;

import android.content.SharedPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The dark mode setting; asks once whether the launcher should follow the system's dark mode. */
public final class DarkModeStateImpl implements DarkModeState {
    public static final String KEY_FOLLOW_SYSTEM = "dralalio.launcher.key.FOLLOW_SYSTEM_DARK_MODE";
    public static final String KEY_PROMPTED = "dralalio.launcher.key.DARK_MODE_PROMPTED";

    public final SharedPreferences preferences;
    /** True until the user answered the dark mode prompt. */
    public final MutableStateFlow<Boolean> shouldPrompt;

    public DarkModeStateImpl(SharedPreferences preferences) {
        this.preferences = preferences;
        this.shouldPrompt = StateFlowKt.MutableStateFlow(!preferences.getBoolean(KEY_PROMPTED, false));
    }

    @Override
    public boolean followsSystem() {
        return preferences.getBoolean(KEY_FOLLOW_SYSTEM, true);
    }

    public void answerPrompt(boolean followSystem) {
        preferences.edit().putBoolean(KEY_FOLLOW_SYSTEM, followSystem).putBoolean(KEY_PROMPTED, true).apply();
        shouldPrompt.setValue(false);
    }
}
