package app.launcher;
import android.content.Context;

public class AppProvider implements SearchProvider {
    public Context context;
    public CoroutineScopeHolder coroutineScopeHolder;
    public SearchFragment searchInput;
    public AppProvider(Context context, SearchFragment searchInput, CoroutineScopeHolder coroutineScopeHolder) {
        this.context = context;
        this.searchInput = searchInput;
        this.coroutineScopeHolder = coroutineScopeHolder;
    }
    /** The apps the primary (app) search lists. */
    public AppRepository appSettings;

    public AppProvider(AppRepository appSettings, CoroutineScopeHolder coroutineScopeHolder, Context context) {
        this.appSettings = appSettings;
        this.coroutineScopeHolder = coroutineScopeHolder;
        this.context = context;
    }
}
