package app.launcher;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import common.AppListRepository;
import common.Injection;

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

    /** The apps whose label matches the query, as the app list's rows (a tap starts the app). */
    @Override
    public Object search(String query, String previousQuery) {
        List<ListItem> rows = new ArrayList<>();
        if (appSettings instanceof AppListRepository && !query.isEmpty()) {
            ItemMapper mapper = (ItemMapper) Injection.scopeOf(context).get(null,
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ItemMapper.class), null);
            List<AppListRepository.App> apps = ((AppListRepository) appSettings).search(query);
            for (int i = 0; i < apps.size(); i++) {
                rows.add(mapper.map(new AppShortcutItem(apps.get(i), HomeItemKind.ALL_APPS, i, HomeItem.VIEW_TYPE_APP)));
            }
        }
        return new SuspendFunctionAdapter(3, rows);
    }
}
