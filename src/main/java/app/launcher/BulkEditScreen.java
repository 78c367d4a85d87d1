package app.launcher;

import dralalio.launcher.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class BulkEditScreen extends LauncherScreen {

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

    public BulkEditScreen(ContactsRepository host, ThemeSource themeSource, AppInfoProvider appInfo, ActionItemFactory actionItemFactory, Analytics analytics, Dispatcher dispatcher) {
        super(dispatcher, ScreenType.CUSTOM_ICON_OVERVIEW, null, false, null, 28);
        this.host = host;
        this.themeSource = themeSource;
        this.appInfo = appInfo;
        this.actionItemFactory = actionItemFactory;
        this.closeAction = new ToolbarAction(R.drawable.ic_ip_act_done, Strings.getString(R.string.button_close), false);
        this.blacklistItem = new SectionHeaderItem(R.drawable.ic_ip_act_eye_crossed, Strings.getString(R.string.category_blacklist), 0L, 0, null, 28);
        final SectionHeaderItem advanced = new SectionHeaderItem(R.drawable.ic_ip_act_add, Strings.getString(R.string.pref_advanced), 0L, 0, null, 28);
        this.filterItem = new SectionHeaderItem(R.drawable.ic_circle_small, null, 0L, R.drawable.ic_ip_act_filter, null, 22);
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
        ShortcutFormatter.trackEvent(analytics, "open_edit_icons_screen");
    }

    @Override
    public final ToolbarAction getAction() {
        return this.closeAction;
    }

    public final ShadowIconItem createShadowIcon(LauncherItem item, OrderedLabel label, Integer iconResId) {
        ConnectivityCallbackFactory factory;
        ShadowIconItem shadowIcon;
        shadowIcon = new ShadowIconItem(item, iconResId, label, (factory = this.callbackFactory) == null ? null : factory, getScope(), this.host, this.themeSource);
        return shadowIcon;
    }

    @Override
    public final void onFabClick(FloatingActionButton button) {
        dismiss();
    }
}
