/*
 * Builds the launcher's appearance settings screen and keeps its summaries current: wallpaper,
 * icon pack, optional icon shape, icon size, theme color, font, wallpaper and chrome switches, and
 * dark background and text modes. buildPreferences creates the items and stores four of them in
 * fields. It then fills their summaries from the current settings and attaches the built screen to
 * its parent. Afterwards, onSharedPreferenceChanged rewrites those summaries when their keys
 * change, using the DarkThemeController made in the constructor, the icon pack label and the
 * current font name. The refresh methods write to the stored fields, so they need buildPreferences
 * to have run first.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeController;

public final class LookSettingsScreen2 extends SettingsScreen {
    /**
     * Set only by buildPreferences, like the other preference fields here; the refresh methods and
     * the change listener write summaries into them.
     */
    public BasePreference backgroundColorPref;
    public BasePreference fontPref;
    public BasePreference iconPackPref;
    public boolean dirty;
    public BasePreference textColorPref;
    public final SettingsHost settingsHost;
    public final KeyedScreenStack keyedStack;
    public final DarkThemeController lookPresenter;
    public final ScreenPagerAdapter pagerAdapter;
    public final Appearance appearance;
    public final Actions actions;
    public final ContactsRepository contactsRepository;
    public final ActivityRef activityRef;
    public final AssistantConfig assistantConfig;
    public final ScreenDependencies screenDeps;
    public final FourthSlotType slotType;

    public LookSettingsScreen2(ScreenContext screenContext, SettingsHost settingsHost, ActivityRef activityRef, AssistantConfig assistantConfig, Actions actions, ThemeSource themeSource, Appearance appearance, FourthSlotType slotType, ScreenDependencies screenDeps, ContactsRepository contactsRepository, ScreenPagerAdapter pagerAdapter, KeyedScreenStack keyedStack) {
        // The base screen receives "KEY_SCREEN_LOOK", which differs from the "pref_screen_look"
        // key that getScreenKey returns.
        super(screenContext, "KEY_SCREEN_LOOK");
        this.settingsHost = settingsHost;
        this.activityRef = activityRef;
        this.assistantConfig = assistantConfig;
        this.actions = actions;
        this.appearance = appearance;
        this.slotType = slotType;
        this.screenDeps = screenDeps;
        this.contactsRepository = contactsRepository;
        this.pagerAdapter = pagerAdapter;
        this.keyedStack = keyedStack;
        // The cast requires the given ThemeSource to be a ThemeController; any other type throws
        // ClassCastException here. The host passed along is inherited from SettingsScreen.
        this.lookPresenter = new DarkThemeController((ThemeController) themeSource, this.host);
    }

    /**
     * Sets the background item's summary to the title of the stored dark background mode. When
     * black is used as the dark theme, that title is joined with the black-theme label through the
     * concatenation_dot format string.
     */
    public final void refreshDarkThemeSummary() {
        BasePreference backgroundPref = this.backgroundColorPref;
        DarkThemeController presenter = this.lookPresenter;
        ThemeController themeSettings = presenter.themeSettings;
        // The controller maps the mode number to display text; this method never inspects the
        // number itself.
        CharSequence summaryText = presenter.getBackgroundTitle(themeSettings.getDarkBackgroundMode());
        if (themeSettings.useBlackAsDarkTheme) {
            Object[] objArr = new Object[2];
            objArr[0] = summaryText;
            objArr[1] = themeSettings.context.getText(R.string.pref_use_black_as_dark_theme);
            summaryText = themeSettings.context.getString(R.string.concatenation_dot, objArr);
        }
        backgroundPref.summary = summaryText;
        backgroundPref.notifyChanged();
    }

    @Override
    public final RecyclerHolder createDetailScreen(BackPressListener backPressListener, Presenter args) {
        return new LookSettingsScreen(backPressListener, args, this.screenDeps.preferences, this.screenDeps.themeState, this.screenDeps.iconRepository, this.screenDeps.iconPackPrefs, this.screenDeps.labelPrefs, this.screenDeps.iconSizePrefs, this.screenDeps.themeSource);
    }

    /**
     * Builds the text color summary from DARK_TEXT_MODE, read with default 0. Only mode 0 gets a
     * second part naming the current text color, so mode 0 with darkText true shows the mode title
     * joined with the dark-text label.
     */
    public final void refreshTextColorSummary() {
        BasePreference textColorPref2 = this.textColorPref;
        DarkThemeController presenter = this.lookPresenter;
        ThemeController themeSettings = presenter.themeSettings;
        int mode = themeSettings.preferences.getInt("dralalio.launcher.key.DARK_TEXT_MODE", 0);
        CharSequence text = presenter.getModeTitle(mode);
        if (mode == 0) {
            text = themeSettings.context.getString(R.string.concatenation_dot, text, themeSettings.context.getString(themeSettings.darkText ? R.string.text_color_dark : R.string.text_color_light));
        }
        textColorPref2.summary = text;
        textColorPref2.notifyChanged();
    }

    @Override
    public final String getScreenKey() {
        return "pref_screen_look";
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key != null) {
            BasePreference basePreference = null;
            switch (key) {
                case "dralalio.launcher.key.FONT_TYPE":
                    break;
                case "dralalio.launcher.key.DARK_TEXT_MODE":
                    refreshTextColorSummary();
                    return;
                case "dralalio.launcher.key.ICON_PACK_LABEL": {
                    BasePreference basePreference3 = this.iconPackPref;
                    if (basePreference3 != null) {
                        basePreference = basePreference3;
                    }
                    // The label comes from actions cast to IconPackRepository2, so actions must be
                    // of that type.
                    basePreference.summary = ((IconPackRepository2) this.actions).getIconPackLabel();
                    basePreference.notifyChanged();
                    return;
                }
                case "dralalio.launcher.key.CUSTOM_FONT_FILE_NAME":
                    break;
                case "dralalio.launcher.key.USE_BLACK_AS_DARK_THEME":
                    refreshDarkThemeSummary();
                    return;
                case "dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE":
                    break;
                case "dralalio.launcher.key.DARK_BACKGROUND_MODE":
                    refreshDarkThemeSummary();
                    return;
                default:
                    return;
            }
            // All font-related keys end up here to refresh the font summary.
            BasePreference basePreference4 = this.fontPref;
            if (basePreference4 == null) {
                basePreference4 = basePreference;
            }
            // The font summary is always re-read from the host rather than from the changed
            // preference value.
            basePreference4.summary = ((SettingsHost) this.settingsHost).currentFontName();
            basePreference4.notifyChanged();
        }
    }

    @Override
    public final PreferenceScreen buildPreferences(BaseLauncherActivity activity, ActivityCallbacks parentContainer) {
        ActivityCallbacks screen = new ActivityCallbacks(parentContainer, this.key);
        screen.titleRes = R.string.pref_category_look;
        screen.summaryRes = R.string.pref_category_look_summary_v2;
        screen.iconRes = R.drawable.ic_ip_act_brush;
        screen.collapseIcon = false;
        // The wallpaper handler uses index 0; each SettingsActionHandler index chooses what it
        // does on click or change.
        BasePreference selectPref = new BasePreference("KEY_CHANGE_WALLPAPER");
        selectPref.titleRes = R.string.pref_wallpapers;
        selectPref.summaryRes = R.string.wallpaper_collection_description;
        selectPref.iconRes = R.drawable.ic_ip_act_wallpaper;
        selectPref.clickListener = new SettingsActionHandler(this, 0);
        // The wallpaper item is handed to addAndCreate, which returns the icon pack item; the icon
        // pack item is then added explicitly.
        BasePreference iconPack = PreferenceGroups.addAndCreate(screen, selectPref, "KEY_ICON_PACK");
        iconPack.titleRes = R.string.app_icons;
        iconPack.iconRes = R.drawable.ic_ip_act_icons;
        iconPack.clickListener = new SettingsActionHandler(this, 4);
        screen.addPreference(iconPack);
        this.iconPackPref = iconPack;
        // Both conditions must hold: the stored SHOW_ICON_SHAPE_PREF_MOVED flag, which defaults to
        // false, and build support for icon shapes.
        if (this.preferences.getBoolean("dralalio.launcher.key.SHOW_ICON_SHAPE_PREF_MOVED", false) && BuildFlags.iconShapeSupported) {
            BasePreference it = new BasePreference("KEY_ICON_SHAPE_SETTING_MOVED");
            it.titleRes = R.string.icon_shape;
            it.iconRes = R.drawable.ic_ip_act_squircle;
            it.clickListener = new SettingsActionHandler(this, 5);
            screen.addPreference(it);
        }
        // The later setStepSize(10) replaces the earlier step of 1. The slider therefore runs from
        // 70 to 150 percent in steps of 10, nine positions in all, and starts at 100.
        SeekBarPreference iconSizeSeekbar = new SeekBarPreference("dralalio.launcher.key.ICON_SIZE_PERCENTAGE");
        iconSizeSeekbar.setStepSize(1);
        iconSizeSeekbar.valueFormatter = PercentFormatter.instance;
        iconSizeSeekbar.titleRes = R.string.pref_icon_size;
        iconSizeSeekbar.iconRes = R.drawable.ic_ip_act_scale;
        iconSizeSeekbar.setMinValue(70);
        iconSizeSeekbar.setMaxValue(150);
        iconSizeSeekbar.setStepSize(10);
        iconSizeSeekbar.setDefaultValue(100);
        iconSizeSeekbar.valueFormatter = PercentFormatter.instance;
        // Gives the slider a holder that refers back to this screen.
        iconSizeSeekbar.dependencyHost = new PreferenceHolder2(null, this);
        screen.addPreference(iconSizeSeekbar);
        BasePreference themeColorPref = new BasePreference("KEY_COLOR");
        themeColorPref.titleRes = R.string.pref_theme_color;
        themeColorPref.iconRes = R.drawable.ic_ip_cat_painting;
        themeColorPref.clickListener = new SettingsActionHandler(this, 1);
        BasePreference font = PreferenceGroups.addAndCreate(screen, themeColorPref, "KEY_CHANGE_FONT");
        font.titleRes = R.string.pref_font;
        font.iconRes = R.drawable.ic_ip_act_font;
        font.summary = ((SettingsHost) this.settingsHost).currentFontName();
        font.clickListener = new SettingsActionHandler(this, 2);
        screen.addPreference(font);
        this.fontPref = font;
        SwitchItem shiftWallpaper = new SwitchItem("dralalio.launcher.key.SHIFT_WALLPAPER");
        shiftWallpaper.titleRes = R.string.pref_offset_wallpaper;
        shiftWallpaper.summaryRes = R.string.pref_offset_wallpaper_summary;
        screen.addPreference(shiftWallpaper);
        SwitchItem tintBackground = new SwitchItem("dralalio.launcher.key.TINT_ALL_APPS_AND_SEARCH_BACKGROUND");
        tintBackground.titleRes = R.string.pref_tint_wallpaper;
        tintBackground.summaryRes = R.string.pref_tint_wallpaper_summary;
        // Tinting is on unless the user has turned it off.
        tintBackground.defaultValue = true;
        // Reuses index 0, here as a change listener rather than a click listener.
        tintBackground.changeListener = new SettingsActionHandler(this, 0);
        screen.addPreference(tintBackground);
        SwitchItem hideStatusBar = new SwitchItem("dralalio.launcher.key.HIDE_STATUS_BAR");
        // This title is a resolved string rather than a resource id. The toggle receives the same
        // string resource, for use by ProFeatureToggle.
        hideStatusBar.title = getString(activity, R.string.pref_hide_status_bar);
        hideStatusBar.changeListener = new ProFeatureToggle(this, R.string.pref_hide_status_bar, 0, null);
        screen.addPreference(hideStatusBar);
        SwitchItem hideScrollbar = new SwitchItem("dralalio.launcher.key.HIDE_SCROLLBAR_IN_HOME");
        hideScrollbar.titleRes = R.string.pref_hide_scrollbar;
        hideScrollbar.summaryRes = R.string.pref_hide_scrollbar_description;
        hideScrollbar.changeListener = new SettingsActionHandler(this, 1);
        screen.addPreference(hideScrollbar);
        SwitchItem hideDesktopLabels = new SwitchItem("dralalio.launcher.key.HIDE_DESKTOP_LABELS");
        hideDesktopLabels.titleRes = R.string.pref_hide_favorites_labels_v2;
        hideDesktopLabels.summaryRes = R.string.pref_hide_favorites_labels_summary_v2;
        screen.addPreference(hideDesktopLabels);
        BasePreference backgroundColorMode = new BasePreference("KEY_BACKGROUND_COLOR_MODE");
        backgroundColorMode.titleRes = R.string.pref_background_color_mode;
        // The background item is the only one with its own click class, and that class is given
        // the activity.
        backgroundColorMode.clickListener = new BackgroundColorClick(activity, this);
        screen.addPreference(backgroundColorMode);
        this.backgroundColorPref = backgroundColorMode;
        BasePreference textColorMode = new BasePreference("KEY_TEXT_COLOR_MODE");
        textColorMode.titleRes = R.string.pref_on_wallpaper_color_mode;
        textColorMode.clickListener = new SettingsActionHandler(this, 3);
        screen.addPreference(textColorMode);
        this.textColorPref = textColorMode;
        // The icon pack summary is set here directly, the same way the ICON_PACK_LABEL change does
        // it.
        BasePreference basePreference10 = this.iconPackPref;
        basePreference10.summary = ((IconPackRepository2) this.actions).getIconPackLabel();
        basePreference10.notifyChanged();
        // Both refreshers read the fields assigned above, so they must run after those items are
        // created.
        refreshDarkThemeSummary();
        refreshTextColorSummary();
        // The built screen is added to the parent container as well as returned to the caller.
        PreferenceScreen build = screen.build();
        parentContainer.addPreference(build);
        return build;
    }
}
