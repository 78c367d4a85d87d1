package app.launcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import common.AppListRepository;
import common.ComponentKey;
import common.Injection;
import common.LaunchHistory;
import kotlin.jvm.internal.Reflection;

/**
 * The two search providers ComponentRegistry made as "IconProvider" (not the icon pack's IconProvider.kt): one made
 * with the page's Sesame state, one with the usage repository and the page's row factory.
 */
public class IconSearchProvider implements SearchProvider {
    /** How many apps the recent apps list holds (as many as Sesame's recent apps give). */
    public static final int RECENT_APPS = 4;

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

    /** The usage form lists the apps launched last, the latest first, while nothing is typed. */
    @Override
    public Object search(String query, String previousQuery) {
        List<ListItem> found = new ArrayList<>();
        if (rows != null && query.isEmpty()) {
            AppListRepository apps = (AppListRepository) Injection.scopeOf(context).get(null,
                    Reflection.getOrCreateKotlinClass(AppListRepository.class), null);
            LaunchHistory history = (LaunchHistory) Injection.scopeOf(context).get(null,
                    Reflection.getOrCreateKotlinClass(LaunchHistory.class), null);
            ItemMapper mapper = (ItemMapper) Injection.scopeOf(context).get(null,
                    Reflection.getOrCreateKotlinClass(ItemMapper.class), null);
            List<ComponentKey> launches = new ArrayList<>(history.recentLaunches);
            for (int i = launches.size() - 1; i >= 0 && found.size() < RECENT_APPS; i--) {
                AppListRepository.App app = apps.find(launches.get(i));
                if (app != null) {
                    found.add(mapper.map(new AppShortcutItem(app, HomeItemKind.ALL_APPS, found.size(),
                            HomeItem.VIEW_TYPE_APP)));
                }
            }
        }
        return new SuspendFunctionAdapter(3, found);
    }
}
