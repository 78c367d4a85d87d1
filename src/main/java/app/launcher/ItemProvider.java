package app.launcher;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import common.AppCatalog;
import common.AppListRepository;
import common.Injection;
import common.ShortcutStore;
import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public class ItemProvider implements SearchProvider {
    public BlacklistStore blacklistStore;
    public Context context;
    public IconRepository deviceState;
    public Dispatcher dispatcher;
    public Object highlight;
    /** Sesame's integration state (the recent apps' form). */
    public ActiveState stateHolder;
    /** What the shortcut providers make their items with. */
    public ItemFactory itemFactory;
    public ItemProvider(Context context, BlacklistStore blacklistStore, Dispatcher dispatcher, StateHolder stateHolder) {
        this.context = context;
        this.blacklistStore = blacklistStore;
        this.dispatcher = dispatcher;
        this.stateHolder = (ActiveState) stateHolder;
    }

    /** The feeds, the hidden apps' among them. */
    public FeedManager getBlacklist() {
        return (FeedManager) blacklistStore;
    }

    /** The launcher's items: the App table's apps in their slots. */
    public ItemStore getItemStore() {
        return (ItemStore) dispatcher;
    }

    public dralalio.launcher.savesystem.Database database;

    public ItemProvider(Context context, dralalio.launcher.savesystem.Database database, BlacklistStore blacklistStore, Dispatcher dispatcher) {
        this.context = context;
        this.database = database;
        this.blacklistStore = blacklistStore;
        this.dispatcher = dispatcher;
    }

    public ItemProvider(IconRepository deviceState, Context context, Object highlight, ItemFactory itemFactory) {
        this.deviceState = deviceState;
        this.context = context;
        this.highlight = highlight;
        this.itemFactory = itemFactory;
    }

    /**
     * The recent apps' form lists Sesame's recent apps while nothing is typed (loadRecentApps), the usage form the items
     * launched most from the search in the last two weeks (FrequentSearchesLoader); the shortcut form lists
     * the app shortcuts (those the apps publish to the launcher) whose label contains the query, each under its app's
     * label; a tap starts the shortcut. The shown apps' enabled shortcuts only: a hidden app's stay out of the search as
     * the app does.
     */
    @Override
    public Object search(String query, String previousQuery) {
        if (stateHolder != null && query.isEmpty()) {
            return new SuspendFunctionAdapter(4, (Function2<SuspendAction, Continuation<? super Unit>, Object>)
                    (rows, continuation) -> LoadRecentAppsKt.loadRecentApps(this, new RecentAppRows(rows, this),
                            continuation));
        }
        if (database != null && query.isEmpty()) {
            return new SuspendFunctionAdapter(4, (Function2<SuspendAction, Continuation<? super Unit>, Object>)
                    (rows, continuation) -> new FrequentSearchesLoader(this).invokeSuspend(rows, continuation));
        }
        List<ListItem> rows = new ArrayList<>();
        String needle = AppCatalog.normalize(query);
        if (itemFactory != null && itemFactory.listsAppShortcuts() && !needle.isEmpty()) {
            AppListRepository apps = (AppListRepository) Injection.scopeOf(context).get(null,
                    Reflection.getOrCreateKotlinClass(AppListRepository.class), null);
            ShortcutStore shortcuts = (ShortcutStore) Injection.scopeOf(context).get(null,
                    Reflection.getOrCreateKotlinClass(ShortcutStore.class), null);
            for (AppListRepository.App app : apps.getApps()) {
                for (ShortcutInfo shortcut : shortcuts.shortcutsOf(app.getPackageName(), app.getUser())) {
                    CharSequence label = shortcut.getShortLabel();
                    if (shortcut.isEnabled() && label != null
                            && AppCatalog.normalize(label.toString()).contains(needle)) {
                        rows.add(shortcutRow(shortcut, label, app.label));
                    }
                }
            }
        }
        return new SuspendFunctionAdapter(3, rows);
    }

    /**
     * A published shortcut's row: a tap starts its item (the stored one when pinned) through the launch controller; a
     * long press on a pinned one opens its options.
     */
    private ActionItem shortcutRow(ShortcutInfo shortcut, CharSequence label, String appLabel) {
        ContextProvider2 item = shortcutItem(shortcut);
        QuadFunction start = (row, view, unused, none) -> {
            LaunchController controller = (LaunchController) Injection.scopeOf(context).get(null,
                    Reflection.getOrCreateKotlinClass(LaunchController.class), null);
            LaunchController.Companion.dispatchAction(controller, item, (View) view, (LaunchCallback) row, null);
            return Unit.INSTANCE;
        };
        ActionItem row = new ActionItem(null, label, null, null, R.drawable.ic_ip_act_link_diagonal, label, appLabel, 0, 0, 0,
                null, null, false, false, HsiIdGenerator.SUB_ID_BASE.getAndIncrement(), start);
        if (item.isPinned()) {
            ItemMapperImpl mapper = (ItemMapperImpl) Injection.scopeOf(context).get(null,
                    Reflection.getOrCreateKotlinClass(ItemMapper.class), null);
            row.longClickAction = view -> mapper.showOptions(item);
        }
        return row;
    }

    /** The item store's item of the shortcut (a stored one), else an item made for it. */
    private ContextProvider2 shortcutItem(ShortcutInfo shortcut) {
        ItemStore store = (ItemStore) Injection.scopeOf(context).get(null,
                Reflection.getOrCreateKotlinClass(ItemStore.class), null);
        for (Object stored : store.getExtraItems()) {
            if (stored instanceof ContextProvider2) {
                ContextProvider2 item = (ContextProvider2) stored;
                if (item.type == ContextProvider2.TYPE_SHORTCUT && item.getPackageName().equals(shortcut.getPackage())
                        && item.getUser().equals(shortcut.getUserHandle()) && shortcut.getId().equals(item.target)) {
                    return item;
                }
            }
        }
        ItemFactory items = (ItemFactory) Injection.scopeOf(context).get(null,
                Reflection.getOrCreateKotlinClass(ItemFactory.class), null);
        return items.create(shortcut);
    }
}
