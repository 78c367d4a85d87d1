package app.launcher;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Fills the theme color setting's content grid with the suggested colors, then the presets; a tap selects a color
 * and saves it.
 */
public final class ColorGridBinder implements Function1<View, kotlin.Unit> {
    public final Map imageViews;
    public final List views;
    public final List suggestedColors;
    public final List presetColors;
    public final int accentColor;
    public final WidgetBindOptions state;
    public final PreferenceCategory category;
    public final ThemeContext themeContext;

    public ColorGridBinder(Map imageViews, List views, List suggestedColors, List presetColors, int accentColor,
                           WidgetBindOptions state, PreferenceCategory category, ThemeContext themeContext) {
        this.imageViews = imageViews;
        this.views = views;
        this.suggestedColors = suggestedColors;
        this.presetColors = presetColors;
        this.accentColor = accentColor;
        this.state = state;
        this.category = category;
        this.themeContext = themeContext;
    }

    @Override
    public kotlin.Unit invoke(View view) {
        ConnectivityCallbackFactory scope = ConnectivityCallbackFactory.of(kotlinx.coroutines.CoroutineScopeKt.MainScope());
        // the layout holds one grid (a ConstraintLayout with the grid_flow helper): the suggested colors come first
        if (view instanceof ConstraintLayout) {
            List all = new java.util.ArrayList(suggestedColors);
            all.addAll(presetColors);
            IconCollector.populateColorGrid(imageViews, views, accentColor, state, category, themeContext,
                    (ConstraintLayout) view, all, scope);
        }
        return kotlin.Unit.INSTANCE;
    }
}
