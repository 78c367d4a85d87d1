package app.launcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import common.AppListRepository;
import common.KoinHolder;

/**
 * A settings screen on which the user picks apps (the apps to hide, ...): the apps offered and the ones picked, the
 * header saying how many, the rows shown above the apps, and the apps suggested first. Its work runs in settingsStore.
 * As a page of the settings it yields a preference screen: the rows above the apps, then a switch for each app of the
 * home list, on for the apps picked (those hidden from the list).
 */
public abstract class AppSelectionBase implements StateHolder, SectionItems,
        android.content.SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String PAGE_KEY = "KEY_HIDDEN_APPS";

    public ContactSearchSettingsStore settingsStore;
    /** The holder of the app's preferences. */
    public final Object settingsHolder;
    public final RefreshPolicy refreshPolicy;
    public final ConfigOwner owner;
    public final Context appContext;
    /** The apps picked, in order. */
    public final ArrayList selectedApps = new ArrayList();
    /** The order before the last sort, to revert to (null when there is nothing to revert). */
    public java.util.List pendingOrder;
    /** How many apps are offered (the header's "of N"). */
    public int selectedCount;

    /** defaults: bit N set means argument N is left at its default (not read here). */
    public AppSelectionBase(Object settingsHolder, RefreshPolicy refreshPolicy, ConfigOwner owner, int defaults) {
        this.settingsHolder = settingsHolder;
        this.refreshPolicy = refreshPolicy;
        this.owner = owner;
        this.appContext = owner.context.getApplicationContext() != null ? owner.context.getApplicationContext() : owner.context;
        this.settingsStore = new ContactSearchSettingsStore();
    }

    /** The rows shown above the apps (a description of the screen). */
    public List getSelectedItems() {
        return java.util.Collections.emptyList();
    }

    /** The header: how many apps are picked (none for a section). */
    public SelectionHeader buildSelectionHeader() {
        return null;
    }

    /** Whether the item can be picked on this screen. */
    public boolean isSupported(LauncherItem item) {
        return true;
    }

    /** Whether the user can reorder the picked apps. */
    public boolean isSortEnabled() {
        return true;
    }

    /**
     * The apps to suggest, in the order to show them (a suspend call: the list, or COROUTINE_SUSPENDED). The base
     * suggests the supported ones as they come.
     */
    public Object sortAppsWithPriority(ArrayList items, ResultContinuation completion) {
        ArrayList suggested = new ArrayList();
        for (Object item : items) {
            if (item instanceof LauncherItem && isSupported((LauncherItem) item)) {
                suggested.add(item);
            }
        }
        return suggested;
    }

    @Override
    public Object value(StateContext context) {
        AppListRepository apps = (AppListRepository) KoinHolder.current().registry.rootScope.resolve(null,
                ClassKey.of(AppListRepository.class), null);
        List<AppListRepository.App> offered = apps.getAllApps();
        selectedApps.clear();
        for (AppListRepository.App app : offered) {
            if (apps.isHidden(app.key)) {
                selectedApps.add(app);
            }
        }
        selectedCount = offered.size();
        ActivityCallbacks page = new ActivityCallbacks((Context) context, PAGE_KEY, null, null);
        page.titleText = buildSelectionHeader().title;
        for (Object item : getSelectedItems()) {
            if (item instanceof DescriptionItem) {
                DescriptionItem description = (DescriptionItem) item;
                BasePreference row = new BasePreference(PAGE_KEY + "_DESCRIPTION");
                row.titleText = description.title;
                row.summaryText = description.description;
                page.addPreference(row);
            }
        }
        for (AppListRepository.App app : offered) {
            SwitchItem row = new SwitchItem(app.key.flatten());
            row.titleText = app.label;
            row.defaultValue = selectedApps.contains(app);
            row.changeListener = checked -> {
                apps.setHidden(app.key, checked);
                if (checked) {
                    selectedApps.add(app);
                } else {
                    selectedApps.remove(app);
                }
                return true;
            };
            page.addPreference(row);
        }
        return page.build();
    }

    /** Sets the apps offered and, among the supported ones, those picked. */
    public void setApps(Collection<? extends LauncherItem> offered, Collection<?> picked) {
        selectedApps.clear();
        int count = 0;
        for (LauncherItem item : offered) {
            if (!isSupported(item)) {
                continue;
            }
            count++;
            if (picked.contains(item)) {
                selectedApps.add(item);
            }
        }
        selectedCount = count;
    }

    // The section form: a part of an editor screen listing the items of a feed to pick and order.

    /** The feed the section edits. */
    public ConfigState configState;
    public VisibilityPolicy visibilityPolicy;
    public boolean isPaused;
    /** The section's items in order, and the rows shown for them. */
    public final ArrayList items = new ArrayList();
    public final ArrayList rows = new ArrayList();
    public CoroutineScopeHolder itemFactory;
    public ActionItemFactory actionContext;
    public final CommandData defaultHeader = new CommandData();
    public final CommandData actionStyle = new CommandData();
    public final CommandData currentSectionHeader = new CommandData();
    public final CommandData suggestionsHeader = new CommandData();
    /** The selection of every item the screen offers; the Pro state that unlocks editing the apps' own items. */
    public SelectionState fullSelection;
    public AccessibilityStateProvider proStatus;
    /** The launcher's items (their shortcuts among them) and their usage. */
    public ItemStore shortcutStore;
    public UsageHolder usageRepository;
    /** The screen the section is shown in; it tells the user when an item can't be picked. */
    public SectionScreen screen;

    /** A section of the feed's items; the row switches (expandable ... showEmpty) are not read by the section itself. */
    public AppSelectionBase(ConfigState configState, boolean expandable, boolean movable, VisibilityPolicy policy,
            boolean selectable, boolean showEmpty, ConfigOwner owner) {
        this(null, RefreshPolicy.NEVER, owner, 0);
        this.configState = configState;
        this.visibilityPolicy = policy;
        this.itemFactory = new CoroutineScopeHolder(appContext, settingsStore);
        Scope graph = KoinHolder.current().registry.rootScope;
        this.proStatus = (AccessibilityStateProvider) graph.resolve(null, ClassKey.of(DockImpl.class), null);
        this.shortcutStore = (ItemStore) graph.resolve(null, ClassKey.of(ItemStore.class), null);
        this.usageRepository = (UsageHolder) graph.resolve(null, ClassKey.of(UsageHolder.class), null);
        this.actionContext = new ActionItemFactory(new ItemBuilder(appContext, null), appContext);
    }

    /** Starts the intent (an app's own settings). */
    public void launchIntent(android.content.Intent intent) {
        ActivityStarter.startActivity(appContext, intent, null);
    }

    /** A section follows the preferences that change its rows (none by default). */
    @Override
    public void onSharedPreferenceChanged(android.content.SharedPreferences preferences, String key) {
    }

    public SelectionNotifier getSelectionNotifier() {
        return screen;
    }

    public SectionScreen panel() {
        return screen;
    }

    public SectionScreen navigator() {
        return screen;
    }

    public SectionScreen getContainer() {
        return screen;
    }

    /** The rows above the items (a title). */
    public List headerList() {
        return getSelectedItems();
    }

    /** Adds the section's actions (the rows before its items). */
    public void addActions(ArrayList<ListItem> list) {
        addLeadingItems(list);
    }

    public void addLeadingItems(ArrayList list) {
    }

    /** Adds rows of the section's own (between its actions and its items). */
    public void populate(ItemListBuilder builder) {
    }

    /** Adds the rows of the section's items. */
    public void onUnbindItem(ItemListBuilder builder) {
        for (Object item : items) {
            addAppItem(builder, (LauncherItem) item, null, 3, defaultHeader, false, fullSelection, true);
        }
    }

    /** The rows of the section: its header, actions, own rows and items. */
    public void rebuild() {
        ItemListBuilder builder = new ItemListBuilder();
        builder.addAll(headerList());
        ArrayList actions = new ArrayList();
        addActions(actions);
        builder.addAll(actions);
        populate(builder);
        onUnbindItem(builder);
        rows.clear();
        rows.addAll(builder);
        if (screen != null) {
            screen.getAdapter().notifyDataSetChanged();
        }
    }

    public void notifyItemsChanged() {
        rebuild();
    }

    public void refreshItems() {
        if (configState != null) {
            items.clear();
            items.addAll(configState.items);
        }
    }

    public void refresh() {
        refreshItems();
        rebuild();
    }

    public void onStart() {
        isPaused = false;
        refreshItems();
    }

    public void onPause() {
        isPaused = true;
    }

    /** The row of an item: its summary, the header it is under, and whether it is picked in the selection. */
    public void addAppItem(ItemListBuilder builder, LauncherItem item, CharSequence summary, int viewType,
            CommandData header, boolean movable, SelectionState selection, boolean selected) {
        builder.add(new ExpandableRow(item, header, summary, selection, selected));
    }

    public static void addAppItem(AppSelectionBase section, ItemListBuilder builder, LauncherItem item,
            CharSequence summary, int viewType, CommandData header, boolean movable, SelectionState selection,
            boolean selected, int defaults) {
        section.addAppItem(builder, item, summary, viewType, header, movable, selection, selected);
    }

    /** Moves the row at fromPos to toPos; true when the section did it itself. */
    public boolean moveItem(int fromPos, int toPos, PreferenceItem fromItem, PreferenceItem toItem) {
        return false;
    }

    /** Whether the item belongs to no app this section is about. */
    public boolean isOutsideApp(LauncherItem item) {
        return false;
    }

    public void onItemToggled(LauncherItem item, boolean selected, SelectionState selection) {
        if (selected && !items.contains(item)) {
            items.add(item);
        } else if (!selected) {
            items.remove(item);
        }
        notifyItemsChanged();
    }

    public void onDismiss() {
        onPause();
    }

    /** Goes back to the screen the section was opened from; true when there is one. */
    public boolean navigateBack() {
        return screen != null && screen.getOpenedFrom() != null;
    }

    public void onPackagesChanged(Set added, Set updated, Set removed) {
        if (!removed.isEmpty()) {
            items.removeAll(removed);
            notifyItemsChanged();
        }
    }

    public void onAppsUpdated(ConfigState configState, List list, List list2, Collection added,
            Collection removed, boolean oldToNew) {
        if (configState == this.configState && !isPaused) {
            refresh();
        }
    }

    @Override
    public Object loadItems(ArrayList<LauncherItem> allItems,
            kotlin.coroutines.Continuation<? super List<? extends LauncherItem>> completion) {
        ArrayList offered = new ArrayList();
        for (Object item : allItems) {
            if (isSupported((LauncherItem) item) && !isOutsideApp((LauncherItem) item)) {
                offered.add(item);
            }
        }
        return offered;
    }
}
