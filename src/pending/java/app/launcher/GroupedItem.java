package app.launcher;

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
}
