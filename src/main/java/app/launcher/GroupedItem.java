package app.launcher;

/**
 * Holds one grouped item's dependencies. pkgUser is set by neither constructor, so it stays null
 * unless assigned later.
 */
public final class GroupedItem {

    public final ContextRef context;

    public final AppInfoProvider icon;

    public final ThemeSource action;

    public final ActionItemFactory label;

    public final AnalyticsTracker tag;

    public final CoroutineScopeProvider selected;

    /** The app (and user) whose notification mode changed, when the item stands for one (ModeListener); else null. */
    public LauncherHost pkgUser;

    public GroupedItem(
            ContextRef contextRef,
            AppInfoProvider iconProvider,
            ThemeSource actionSource,
            ActionItemFactory labelFactory,
            AnalyticsTracker tagHolder,
            CoroutineScopeProvider selectedItem) {
        this.context = contextRef;
        this.icon = iconProvider;
        this.action = actionSource;
        this.label = labelFactory;
        this.tag = tagHolder;
        this.selected = selectedItem;
    }

    /**
     * The graph's form (ComponentFactory): the fourth dependency is the list screen's CoroutineScopeHolder; the item's
     * row factory (label) makes its rows on that screen's context.
     */
    public GroupedItem(
            ContextRef contextRef,
            AppInfoProvider iconProvider,
            ThemeSource actionSource,
            CoroutineScopeHolder scopeHolder,
            AnalyticsTracker tagHolder,
            CoroutineScopeProvider selectedItem) {
        // Each instance gets its own row factory, built on the screen's context. This is why the
        // row factory is bound to the list screen that owns scopeHolder.
        this(contextRef, iconProvider, actionSource,
                new ActionItemFactory(new ItemBuilder(scopeHolder.context, null), scopeHolder.context),
                tagHolder, selectedItem);
    }
}
