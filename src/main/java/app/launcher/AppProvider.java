package app.launcher;
import android.content.Context;

/** AppProvider. */
public class AppProvider implements SearchProvider {
    // NOTE !! incompatible types: AppProvider cannot be converted to SearchProvider | app/launcher/ComponentRegistry.java:93  this.items = ListUtils.of(new SearchProvider[]{primary, savesCheck, saveEntryProvider,
    public Context context;
    public CoroutineScopeHolder coroutineScopeHolder;
    public SearchFragment searchInput;
    // app/launcher/ComponentRegistry.java:45  AppProvider secondary = new AppProvider(context, searchInput, coroutineScopeHolder);
    public AppProvider(Context context, SearchFragment searchInput, CoroutineScopeHolder coroutineScopeHolder) {
        this.context = context;
        this.searchInput = searchInput;
        this.coroutineScopeHolder = coroutineScopeHolder;
    }
    // NOTE !! incompatible types: AppProvider cannot be converted to SearchProvider | app/launcher/ComponentRegistry.java:93  this.items = ListUtils.of(new SearchProvider[]{primary, savesCheck, saveEntryProvider,
    /** The apps the primary (app) search lists. */
    public AppRepository appSettings;

    // app/launcher/ComponentRegistry.java:43  AppProvider primary = new AppProvider(appSettings, coroutineScopeHolder, context);
    public AppProvider(AppRepository appSettings, CoroutineScopeHolder coroutineScopeHolder, Context context) {
        this.appSettings = appSettings;
        this.coroutineScopeHolder = coroutineScopeHolder;
        this.context = context;
    }
}
