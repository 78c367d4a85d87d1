package common;

import android.app.Activity;

import dralalio.launcher.theming.ThemeController;
import dralalio.launcher.ui.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * When the theme changed, the home screen's appearance is read again; a screen drawn in another style or night mode
 * than the theme's now is made anew.
 */
public final class ThemeObserver implements Function1<Object, Unit> {
    public final Object activity;
    public final int kind;
    public final HomeAppearance appearance;
    private Object appliedTheme;

    public ThemeObserver(Object activity, int kind, HomeAppearance appearance) {
        this.activity = activity;
        this.kind = kind;
        this.appearance = appearance;
    }

    @Override
    public Unit invoke(Object theme) {
        appearance.refresh();
        BaseActivity screen = (BaseActivity) activity;
        ThemeController controller = (ThemeController) screen.themeManager();
        if (appliedTheme == null) {
            appliedTheme = theme;
        } else if (!appliedTheme.equals(theme)
                || controller.isDarkMode(screen.getApplicationContext()) != UiUtils.isDarkMode(screen)) {
            ((Activity) activity).recreate();
        }
        return Unit.INSTANCE;
    }
}
