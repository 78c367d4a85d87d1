package app.launcher;

import android.content.SharedPreferences;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Saves the theme color the user picked (0: the default accent) and lets the theme redraw (a coroutine block). */
public final class SaveThemeColorBlock implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final PreferenceCategory category;
    public final ThemeContext themeContext;
    public final WidgetBindOptions state;

    public SaveThemeColorBlock(PreferenceCategory category, ThemeContext themeContext, WidgetBindOptions state,
                               Continuation<?> continuation) {
        this.category = category;
        this.themeContext = themeContext;
        this.state = state;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        ((SharedPreferences) themeContext.preferences).edit()
                .putInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", state.selectedColor).apply();
        if (themeContext.source instanceof dralalio.launcher.theming.ThemeController) {
            ((dralalio.launcher.theming.ThemeController) themeContext.source).notifyChanged();
        }
        return kotlin.Unit.INSTANCE;
    }
}
