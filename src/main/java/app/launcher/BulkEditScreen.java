/*
 * Builds the base of an editor page opened on the home list's editor source. Its constructor
 * prepares a close toolbar action, section headers and a hide-apps action item, logs an analytics
 * event, and fixes the scope to bulk editing with tall items. The confirm action and the toolbar
 * action are the same close action, and a FAB tap dismisses the page. Subclasses build per-app
 * rows through createShadowIcon, which hands each row this screen's scope, host and theme source.
 */
package app.launcher;

import dralalio.launcher.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Collections;

/**
 * An editor page of the home list that lists apps to give icons of their own: a tap on an app opens its icon choice.
 * Hidden apps are listed once the user asks for them ({@link #selectionEnabled}).
 */
public abstract class BulkEditScreen extends SelectionBase<ItemKey, IconListResult> {

    public final ContactsRepository host;
    public final ThemeSource themeSource;
    public final AppInfoProvider appInfo;
    public final ActionItemFactory actionItemFactory;
    public final ToolbarAction closeAction;
    public final SectionHeaderItem blacklistItem;
    public final SectionHeaderItem filterItem;
    public final ActionItem hideAppsItem;
    public AppEditScope selectionMode;
    public boolean selectionEnabled;
    public final int itemStyle;

    public BulkEditScreen(ContactsRepository host, ThemeSource themeSource, AppInfoProvider appInfo, ActionItemFactory actionItemFactory, Analytics analytics, Dispatcher dispatcher) {
        // Starts with an empty initial set; the editor source is derived from the item factory's
        // context.
        super(EditorSource.forHomeList(actionItemFactory.context), ScreenType.CUSTOM_ICON_OVERVIEW, Collections.emptySet(), false);
        this.host = host;
        this.themeSource = themeSource;
        this.appInfo = appInfo;
        this.actionItemFactory = actionItemFactory;
        // One instance serves both getConfirmAction and getAction, so both slots show the same
        // done icon and close label.
        this.closeAction = new ToolbarAction(R.drawable.ic_ip_act_done, Strings.getString(R.string.button_close), false);
        this.blacklistItem = new SectionHeaderItem(R.drawable.ic_ip_act_eye_crossed, Strings.getString(R.string.category_blacklist), 0L, 0, null, 28);
        // Local header, kept only as the section under which the hide-apps item is placed.
        final SectionHeaderItem advanced = new SectionHeaderItem(R.drawable.ic_ip_act_add, Strings.getString(R.string.pref_advanced), 0L, 0, null, 28);
        this.filterItem = new SectionHeaderItem(R.drawable.ic_circle_small, null, 0L, R.drawable.ic_ip_act_filter, null, 22);
        // The ScreenCallback is given this screen, so the item's tap is routed back here; it is
        // built after the advanced header because it needs it.
        this.hideAppsItem = ActionItemFactory.create(
                actionItemFactory,
                R.string.hide_apps_select,
                null,
                0,
                0,
                null,
                0,
                R.drawable.ic_ip_act_eye_crossed,
                null,
                advanced,
                true,
                null,
                0L,
                new ScreenCallback(3, this),
                3262);
        this.selectionMode = AppEditScope.APPS_FOR_BULK_EDITING;
        this.itemStyle = ActionItemFactory.STYLE_TALL;
        // Logged on each construction, so every opened screen counts one event.
        ShortcutFormatter.trackEvent(analytics, "open_edit_icons_screen");
    }

    /** As a page of the home list opens it: the pages' item store. */
    public BulkEditScreen(ContactsRepository host, ThemeSource themeSource, AppInfoProvider appInfo, ActionItemFactory actionItemFactory, Analytics analytics, CoroutineScopeProvider pages) {
        // Assumes pages.registry is a FeedManager; any other type makes this cast throw
        // ClassCastException.
        this(host, themeSource, appInfo, actionItemFactory, analytics, ((FeedManager) pages.registry).dispatcher);
    }

    @Override
    public ToolbarAction getConfirmAction() {
        return this.closeAction;
    }

    @Override
    public final ToolbarAction getAction() {
        return this.closeAction;
    }

    public final ShadowIconItem createShadowIcon(LauncherItem item, OrderedLabel label, Integer iconResId) {
        ConnectivityCallbackFactory factory;
        ShadowIconItem shadowIcon;
        // A null callbackFactory reaches the row as null; the row also gets the current scope from
        // getScope().
        shadowIcon = new ShadowIconItem(item, iconResId, label, (factory = this.callbackFactory) == null ? null : factory, getScope(), this.host, this.themeSource);
        return shadowIcon;
    }

    @Override
    public final void onFabClick(FloatingActionButton button) {
        // The FAB ends the screen at once, without looking at any selection.
        dismiss();
    }
}
