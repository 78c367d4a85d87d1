/*
 * Mutable weather view state; sharedState and theme are fixed to their DEFAULT values at
 * construction.
 */
package app.launcher;

import android.content.Context;

public final class WeatherViewState {
    /**
     * dialog and holder start null, and the three flags start false, until callers assign them.
     */
    public DialogState dialog;
    public boolean isDynamic;
    public StateHolder holder;
    public boolean isLoading;
    public boolean isVisible;
    public final Context context;
    public final SharedState sharedState;
    public final Theme theme;

    public WeatherViewState(Context context) {
        this.context = context;
        SharedState defaultState = SharedState.DEFAULT;
        this.sharedState = defaultState;
        Theme defaultTheme = ThemeDefaults.DEFAULT;
        this.theme = defaultTheme;
    }
}
