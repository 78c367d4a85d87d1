package app.launcher;

import android.content.Context;

/**
 * The two search providers ComponentRegistry made as "IconProvider" (not the icon pack's IconProvider.kt): one made
 * with the page's Sesame state, one with the usage repository and the page's row factory.
 */
public class IconSearchProvider implements SearchProvider {
    public Context context;
    public StateHolder stateHolder;
    public IconRepository usage;
    public CoroutineScopeHolder rows;

    public IconSearchProvider(Context context, StateHolder stateHolder) {
        this.context = context;
        this.stateHolder = stateHolder;
    }

    public IconSearchProvider(IconRepository usage, CoroutineScopeHolder rows) {
        this.usage = usage;
        this.rows = rows;
        this.context = rows.context;
    }
}
