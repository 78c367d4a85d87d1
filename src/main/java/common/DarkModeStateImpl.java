package common;

import android.content.SharedPreferences;

import dralalio.launcher.theming.ThemeController;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The home screen's background mode; asked once, while the user has not chosen one. */
public final class DarkModeStateImpl implements DarkModeState {
    public final SharedPreferences preferences;
    /** True until the user chose a background mode. */
    public final MutableStateFlow<Boolean> shouldPrompt;

    public DarkModeStateImpl(SharedPreferences preferences) {
        this.preferences = preferences;
        this.shouldPrompt = StateFlowKt.MutableStateFlow(!preferences.contains(ThemeController.KEY_DARK_BACKGROUND_MODE));
    }

    public void answerPrompt(int backgroundMode) {
        preferences.edit().putInt(ThemeController.KEY_DARK_BACKGROUND_MODE, backgroundMode).apply();
        shouldPrompt.setValue(false);
    }
}
