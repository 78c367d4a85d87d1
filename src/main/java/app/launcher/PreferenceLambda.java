/*
 * Fills settings dialogs for the home screen widget area and the clock, and builds a battery
 * preview dialog. The instance's kind, fixed at construction, picks which content is built. invoke
 * casts its one argument to a DialogBuilder for kinds 0 and 1 and hands it to populatePreferences,
 * and casts it to a DialogScope for any other kind. populatePreferences adds titles, notes,
 * switches and actions to the builder in order. Each entry gets a listener that carries the shared
 * ActionController, so later clicks act on the same settings, state and upsell sources.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PreferenceLambda extends Lambda implements Function1 {

    /**
     * Set once in a constructor and read by both invoke and populatePreferences, so the content an
     * instance builds never changes.
     */
    public final int kind;
    public final boolean widgetMode;
    public final ActionController settingsContext;

    /**
     * The two-argument form always sets kind to 0, so it always builds the home widget settings.
     */
    public PreferenceLambda(
        ActionController settingsContext,
        boolean widgetMode) {
        // Arity 1 matches the single parameter of Function1.invoke.
        super(1);
        kind = 0;
        this.widgetMode = widgetMode;
        this.settingsContext = settingsContext;
    }

    public PreferenceLambda(
        ActionController settingsContext,
        boolean widgetMode,
        int kind) {
        super(1);
        this.kind = kind;
        this.settingsContext = settingsContext;
        this.widgetMode = widgetMode;
    }

    // kind 0: home widget settings, 1: clock settings, otherwise: battery preview dialog
    @Override
    public final Object invoke(Object p1) {
        // Every branch returns Unit; the result is the argument's side effects, since the builder
        // or scope is mutated in place.
        Unit u = Unit.INSTANCE;
        switch(kind) {
            case 0:
                // For kinds 0 and 1 the argument must be a DialogBuilder, otherwise the cast
                // throws ClassCastException.
                populatePreferences((DialogBuilder) p1);
                return u;
            case 1:
                populatePreferences((DialogBuilder) p1);
                return u;
            default:
                // Any kind other than 0 or 1 requires a DialogScope argument.
                final DialogScope pl = (DialogScope) p1;
                pl.setTitle(pl.context.getText(R.string.pref_show_battery));
                pl.hasCustomView = true;
                pl.setContent(R.layout.dialog_content_at_a_glance_preview, new SettingActionListener(settingsContext, 7));
                final ActionController ctx = settingsContext;
                // The upsell reads the same state provider and upsell source as the settings
                // entries, so its state matches theirs; widgetMode is forwarded unchanged.
                DialogHelper2.showUpsell$default(pl,
                                         ctx.stateProvider,
                                         ctx.upsellSource,
                                         widgetMode,
                                         false,
                                         null,
                                         new SettingsToggleAction(ctx, null, 3), 24);
                return u;
        }
    }

    public final void populatePreferences(final DialogBuilder r) {
        // Fields are copied into locals once; both branches and the listeners they create use
        // these copies.
        boolean widgetMode = this.widgetMode;
        ActionController settings = this.settingsContext;
        // Only kind 0 is tested here, so any other kind, including 1, gets the clock settings.
        switch(kind) {
            case 0:
                r.showDivider = false;
                Context de = r.context;
                r.setTitle(de.getText(R.string.pref_category_home_widget));
                // The hint note is added only in widget mode, right under the title.
                if (widgetMode) {
                    DialogHelper2.addNote$default(
                        r,
                        de.getText(R.string.pref_category_home_widget_hint),
                        false,
                        false,
                        14);
                }
                // The weather switch starts checked only if the stored flag is true (default
                // false) and the accessibility state is enabled. For example, a stored true with a
                // disabled state shows unchecked. The summary joins the location and units strings
                // through the comma concatenation resource.
                DialogHelper2.addItem$default(
                    r,
                    ItemType.SWITCH,
                    "KEY_WEATHER",
                    de.getText(R.string.pref_weather),
                    AppUtils.getStringWithDefaults(r.context,
                    R.string.concatenation_comma,
                    R.string.weather_location,
                    R.string.pref_weather_units, null, null, 24),
                    DialogHelper2.createIcon(r, R.drawable.ic_ip_act_sun),
                    new SettingClickListener(settings, 0),
                    settings.preferences.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false)
                    && ((AccessibilityStateProvider) settings.stateProvider).getState().enabled,
                    false, true, null, 640);
                // The summary is built by formatting the comma concatenation string with the home
                // events and show date labels.
                DialogHelper2.addAction$default(
                    r,
                    "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED",
                    de.getText(R.string.pref_home_widget_calendar),
                    de.getString(R.string.concatenation_comma,
                                 de.getString(R.string.pref_calendar_home_events),
                                 de.getString(R.string.pref_show_date)),
                    DialogHelper2.createIcon(r, R.drawable.ic_ip_act_calendar),
                    new SettingActionListener(settings, 1),
                    false,
                    false,
                    96);
                // The clock, widgets and move entries share settings and widgetMode and differ
                // only in the ViewActionLambda index, 0, 1 and 2. Index 3 is used later by the
                // clock dialog's move entry.
                DialogHelper2.addAction$default(
                    r,
                    "KEY_CLOCK",
                    de.getText(R.string.pref_clock),
                    null,
                    DialogHelper2.createIcon(r, R.drawable.ic_ip_act_clock),
                    new ViewActionLambda(settings, widgetMode, 0),
                    false,
                    false,
                    100);
                DialogHelper2.addAction$default(
                    r,
                    "KEY_WIDGETS",
                    de.getText(R.string.pref_custom_widget_add),
                    null,
                    DialogHelper2.createIcon(r, R.drawable.ic_ip_act_widget),
                    new ViewActionLambda(settings, widgetMode, 1),
                    false,
                    false,
                    100);
                DialogHelper2.addAction$default(
                    r,
                    "KEY_MOVE_HOME_WIDGET",
                    de.getText(R.string.pref_move_home_widget),
                    null,
                    DialogHelper2.createIcon(r, R.drawable.ic_ip_act_unfold_more),
                    new ViewActionLambda(settings, widgetMode, 2),
                    false,
                    false,
                    100);
                // Availability is read once, so the switch's initial state and its toggle listener
                // see the same value.
                final boolean hasMedia =
                    ((CallbackImpl) settings.mediaSource).isAvailable();
                // Checked only if the stored flag (default true) is set and media is available.
                // With no media source the switch shows off even though the flag defaults to true.
                // The builder is passed to the toggle so it can act on this dialog.
                DialogHelper2.addSwitch$default(
                    r,
                    "dralalio.launcher.key.SHOW_MEDIA_PLAYER",
                    de.getText(R.string.pref_media_player),
                    de.getText(R.string.pref_media_player_summary),
                    null,
                    new MediaPlayerToggle(hasMedia, settings, r),
                    settings.preferences.getBoolean("dralalio.launcher.key.SHOW_MEDIA_PLAYER", true) && hasMedia,
                    false,
                    72);
                // Uses the same gating as the weather switch: the stored flag (default false) AND
                // the accessibility state enabled.
                DialogHelper2.addSwitch$default(
                    r,
                    "dralalio.launcher.key.SHOW_BATTERY",
                    de.getText(R.string.pref_show_battery),
                    null,
                    null,
                    new SettingClickListener(settings, 1),
                    settings.preferences.getBoolean("dralalio.launcher.key.SHOW_BATTERY", false)
                    && ((AccessibilityStateProvider) settings.stateProvider).getState().enabled,
                    true,
                    12);
                // Favorites, settings and the purchase entry appear only outside widget mode,
                // separated from the widget entries by a divider.
                if (!widgetMode) {
                    r.addDivider();
                    DialogHelper2.addAction$default(
                        r,
                        "KEY_EDIT_FAVORITES",
                        de.getText(R.string.app_options_edit_favorites),
                        null,
                        DialogHelper2.createIcon(r, R.drawable.ic_ip_act_star),
                        new SettingActionListener(settings, 2),
                        false,
                        false,
                        100);
                    DialogHelper2.addAction$default(
                        r,
                        "KEY_SETTINGS_BUTTON",
                        de.getText(R.string.pref_title),
                        null,
                        DialogHelper2.createIcon(r, R.drawable.ic_ip_act_settings),
                        new SettingActionListener(settings, 0),
                        false,
                        false,
                        100);
                    // The purchase entry is added only while the accessibility state is disabled.
                    // Its title and subtitle come from the banner built by the upsell source.
                    if (!((AccessibilityStateProvider) settings.stateProvider).getState().enabled) {
                        PurchaseButton m = ((PurchaseViewModel) settings.upsellSource).buildBanner(true, PurchaseStatus.BOTTOM_HSI);
                        DialogHelper2.addAction$default(
                            r,
                            "KEY_NIAGARA_PRO",
                            m.title,
                            m.subtitle,
                            DialogHelper2.createIcon(r, R.drawable.ic_ip_act_niagara_pro),
                            new LauncherLambda(22, m),
                            false,
                            false,
                            96);
                    }
                }
                break;
            default:
                // Clock dialog: title, then one show-clock entry, clock style and move clock.
                r.showDivider = false;
                Context de2 = r.context;
                r.setTitle(de2.getText(R.string.pref_clock));
                // Both branches use the same preference key, and only one is added. While the
                // clock widget is shown, a plain action with the disabled-by-widget summary
                // replaces the switch, and clicking it runs ClockDisabledToast instead of
                // toggling.
                if (!((LauncherState) settings.launcherState).clockWidgetShown) {
                    DialogHelper2.addSwitch$default(
                        r,
                        "dralalio.launcher.key.SHOW_CLOCK",
                        de2.getText(R.string.pref_show_clock),
                        de2.getText(R.string.pref_show_clock_summary),
                        DialogHelper2.createIcon(r, R.drawable.ic_ip_act_clock),
                        new SettingClickListener(settings, 4),
                        settings.preferences.getBoolean("dralalio.launcher.key.SHOW_CLOCK", true),
                        false,
                        64);
                } else {
                    DialogHelper2.addAction$default(
                        r,
                        "dralalio.launcher.key.SHOW_CLOCK",
                        de2.getText(R.string.pref_show_clock),
                        de2.getText(R.string.pref_show_clock_summary_disabled_by_widget),
                        DialogHelper2.createIcon(r, R.drawable.ic_ip_act_clock),
                        ClockDisabledToast.INSTANCE,
                        false,
                        false,
                        96);
                }
                DialogHelper2.addAction$default(
                    r,
                    "CLOCK_STYLE",
                    de2.getText(R.string.clock_style_dialog_title),
                    null,
                    DialogHelper2.createIcon(r, R.drawable.ic_ip_act_twelve),
                    new SettingActionListener(settings, 4),
                    false,
                    false,
                    100);
                // Reuses the home widget move key with the clock label and ViewActionLambda index
                // 3, so it is told apart from the home widget move entry by its index.
                DialogHelper2.addAction$default(
                    r,
                    "KEY_MOVE_HOME_WIDGET",
                    de2.getText(R.string.pref_move_clock),
                    null,
                    DialogHelper2.createIcon(r, R.drawable.ic_ip_act_unfold_more),
                    new ViewActionLambda(settings, widgetMode, 3),
                    false,
                    false,
                    100);
                break;
        }
    }
}
