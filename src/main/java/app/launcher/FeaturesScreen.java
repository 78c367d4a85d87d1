/*
 * Builds the launcher's features settings screen and keeps some of its switches in step with
 * stored values. buildPreferences assembles a nested preference screen from the injected
 * controllers, config and build flags. When it creates the notification-dots, morning-mode and
 * lock-screen switches, it saves them in fields. onSharedPreferenceChanged and
 * refreshNotificationDots later read the current value for those switches and update a switch only
 * when it differs. Those fields stay null until buildPreferences runs, and each can stay null if
 * its condition fails, so every sync path checks for null first.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;

/**
 * The three switch fields are the only fields assigned after construction; every other field is
 * final.
 */
public final class FeaturesScreen extends SettingsScreen {
    public final ActivityRef activityRef;
    public final SearchSettingsFragment appDependencies;
    public final Appearance appearance;
    public final BlacklistStore blacklistStore;
    public final ConstantsHolder constants;
    public final Counter counter;
    public final FourthSlotType fourthSlotType;
    /**
     * Set only by buildPreferences when the lock-screen service is supported or the workaround is
     * in use; otherwise it stays null and changes to that key are ignored.
     */
    public SwitchItem lockScreenPref;
    public final LockScreenStateListener lockScreenState;
    public SwitchItem morningModePref;
    /**
     * Assigned only in the branch that shows the dots switch instead of the full notifications
     * entry, so it is null whenever the full entry is shown.
     */
    public SwitchItem notificationDotsPref;
    /**
     * Decides whether the notification entries are enabled and whether morning mode appears.
     * Together with the build flag, it also decides whether the gesture explainer appears.
     */
    public final boolean notificationsSupported;
    public final Rotation rotation;
    public final SettingsModel screenStack;
    public final Host settingsHost;
    public final MorningModeController sorter;
    public final ActionController actionController;

    public FeaturesScreen(ScreenContext screenContext, EmulatorCheckConfig emulatorCheckConfig, Host host, Counter counter, SettingsModel screenStackController, LockScreenStateListener lockScreenStateListener, ActivityRef activityRef, Appearance appearance, BlacklistStore blacklistStore, ConstantsHolder constantsHolder, FourthSlotType fourthSlotType, ActionController actionController, Rotation rotation, MorningModeController sorter, SearchSettingsFragment appDependencies) {
        super(screenContext, "KEY_SCREEN_FEATURE");
        this.settingsHost = host;
        this.counter = counter;
        this.screenStack = screenStackController;
        this.lockScreenState = lockScreenStateListener;
        this.activityRef = activityRef;
        this.appearance = appearance;
        this.blacklistStore = blacklistStore;
        this.constants = constantsHolder;
        this.fourthSlotType = fourthSlotType;
        this.actionController = actionController;
        this.rotation = rotation;
        this.sorter = sorter;
        this.appDependencies = appDependencies;
        // Read once here as a primitive copy, so later changes to the config object's field are
        // not seen by this screen.
        this.notificationsSupported = emulatorCheckConfig.notificationsSupported;
    }

    @Override // app.launcher.SettingsScreen
    public final String getPrefScreenKey() {
        return "pref_screen_features";
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        SwitchItem switchItem;
        SwitchItem switchItem2;
        // A null key names no single preference to sync, so the method returns at once.
        if (str == null) {
            return;
        }
        // Matches on the hash first and then confirms with equals, since different strings can
        // share a hash; a failed equals returns without action.
        switch (str.hashCode()) {
            case -1060200917:
                // The home-search key leaves the switch through break, and no code follows the
                // switch, so this key causes no update here.
                if (str.equals("dralalio.launcher.key.HOME_SEARCH")) {
                    break;
                } else {
                    return;
                }
            case 487142913:
                if (str.equals("dralalio.launcher.key.NOTIFICATION_DOTS")) {
                    SwitchItem switchItem3 = this.notificationDotsPref;
                    if (switchItem3 != null) {
                        // The dots value comes from the host's preferences, not this screen's own,
                        // and the cast throws ClassCastException unless the host is a
                        // CallbackImpl.
                        boolean notificationDots = ((CallbackImpl) this.settingsHost).preferences.getBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", false);
                        // Example: stored true with the switch already checked does nothing;
                        // stored false with the switch checked unchecks it and calls
                        // notifyChanged.
                        if (switchItem3.checked != notificationDots) {
                            switchItem3.setChecked(notificationDots);
                            switchItem3.notifyChanged();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1765507764:
                if (str.equals("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED") && (switchItem2 = this.lockScreenPref) != null) {
                    // The lock-screen state comes from the controller rather than from the stored
                    // key, so the switch follows whatever isLockScreenActionEnabled reports.
                    boolean isLockScreenEnabled = ((LockScreenActionController) this.lockScreenState).isLockScreenActionEnabled();
                    if (switchItem2.checked != isLockScreenEnabled) {
                        switchItem2.setChecked(isLockScreenEnabled);
                        switchItem2.notifyChanged();
                        return;
                    }
                    return;
                }
                return;
            case 1944564925:
                if (str.equals("dralalio.launcher.key.ENABLE_MORNING_MODE") && (switchItem = this.morningModePref) != null) {
                    // Morning mode is read from this screen's own preferences with false as the
                    // default, matching the switch's defaultValue set in buildPreferences.
                    boolean enableMorningMode = this.preferences.getBoolean("dralalio.launcher.key.ENABLE_MORNING_MODE", false);
                    if (switchItem.checked != enableMorningMode) {
                        switchItem.setChecked(enableMorningMode);
                        switchItem.notifyChanged();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // app.launcher.SettingsScreen
    public final void refreshNotificationDots() {
        // Same sync as the dots case in onSharedPreferenceChanged, but callable without a change
        // event. It does nothing before buildPreferences has created the switch, or when the full
        // notifications entry was shown instead.
        SwitchItem switchItem = this.notificationDotsPref;
        if (switchItem != null) {
            boolean notificationDots = ((CallbackImpl) this.settingsHost).preferences.getBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", false);
            if (switchItem.checked != notificationDots) {
                switchItem.setChecked(notificationDots);
                switchItem.notifyChanged();
            }
        }
    }

    @Override // app.launcher.SettingsScreen
    public final PreferenceScreen buildPreferences(BaseLauncherActivity baseLauncherActivity, ActivityCallbacks activityCallbacks) {
        // Entries go into a child builder made from the caller's builder and this screen's key;
        // the finished child screen is added to the caller only at the end.
        ActivityCallbacks activityCallbacks2 = new ActivityCallbacks(activityCallbacks, this.key);
        activityCallbacks2.titleRes = R.string.pref_category_features;
        activityCallbacks2.summaryRes = R.string.pref_category_features_summary_v2;
        activityCallbacks2.iconRes = R.drawable.ic_ip_act_star;
        activityCallbacks2.collapseIcon = false;
        BasePreference basePreference2 = new BasePreference("KEY_SCREEN_AT_A_GLANCE");
        basePreference2.titleRes = R.string.pref_category_home_widget;
        basePreference2.summaryRes = R.string.pref_category_home_widget_summary_v2;
        basePreference2.iconRes = R.drawable.ic_ip_act_at_a_glance;
        basePreference2.clickHandler = new StyleActionHandler(this, 0);
        activityCallbacks2.addPreference(basePreference2);
        // Example: with the flag on and no value stored for allow_notification_summary, the full
        // entry is shown, because only an explicit Boolean.FALSE selects the dots switch; with the
        // flag off, the dots switch is always shown.
        boolean z = BuildFlags.supportsNotifications;
        boolean z2 = this.notificationsSupported;
        // The full notification screen is offered unless the flag turns it off; otherwise only the dots switch is shown
        if (z && !ObjectUtils.isEqual(((ConfigStore) this.config).get("allow_notification_summary"), Boolean.FALSE)) {
            BasePreference basePreference = new BasePreference("KEY_NOTIFICATION_INTEGRATION");
            basePreference.iconRes = R.drawable.ic_ip_act_message;
            basePreference.titleRes = R.string.notifications;
            // On unsupported devices the entry stays visible but disabled and carries the low-RAM
            // summary; on supported devices no summary is set.
            if (!z2) {
                basePreference.summaryRes = R.string.pref_notifications_unsupported_low_ram;
            }
            basePreference.enabled = z2;
            basePreference.notifyChanged();
            basePreference.clickHandler = new StyleActionHandler(this, 5);
            activityCallbacks2.addPreference(basePreference);
        } else {
            SwitchItem switchItem = new SwitchItem("dralalio.launcher.key.NOTIFICATION_DOTS");
            switchItem.defaultValue = false;
            switchItem.titleRes = R.string.pref_notification_previews;
            switchItem.summaryRes = !z2 ? R.string.pref_notifications_unsupported_low_ram : R.string.notification_onboarding_title;
            switchItem.enabled = z2;
            switchItem.notifyChanged();
            switchItem.iconRes = R.drawable.ic_ip_act_message;
            switchItem.changeListener = new StyleActionHandler(this, 2);
            activityCallbacks2.addPreference(switchItem);
            this.notificationDotsPref = switchItem;
        }
        // Morning mode is only offered when notifications are supported, which is why
        // morningModePref can remain null.
        if (this.notificationsSupported) {
            SwitchItem switchItem2 = new SwitchItem("dralalio.launcher.key.ENABLE_MORNING_MODE");
            switchItem2.titleRes = R.string.morning_mode;
            switchItem2.summaryRes = R.string.morning_mode_summary;
            switchItem2.iconRes = R.drawable.ic_ip_act_sun_horizon;
            switchItem2.defaultValue = false;
            switchItem2.changeListener = new StyleActionHandler(this, 3);
            activityCallbacks2.addPreference(switchItem2);
            this.morningModePref = switchItem2;
        }
        BasePreference basePreference3 = new BasePreference("KEY_HIDDEN_APPS");
        basePreference3.titleRes = R.string.category_blacklist;
        basePreference3.summaryRes = R.string.hide_apps_optimize_app_list;
        basePreference3.iconRes = R.drawable.ic_ip_act_eye_crossed;
        basePreference3.clickHandler = new StyleActionHandler(this, 9);
        // The hidden-apps entry is not added separately here. It is handed to addAndCreate with
        // the builder, and the returned KEY_EDIT_MEDIA entry is then configured and added.
        BasePreference attach = PreferenceGroups.addAndCreate(activityCallbacks2, basePreference3, "KEY_EDIT_MEDIA");
        // The music title is resolved to a string now through getString with the activity, where
        // most entries pass a resource id.
        attach.title = getString(baseLauncherActivity, R.string.category_music_v2);
        attach.summaryRes = R.string.app_options_music_summary;
        attach.iconRes = R.drawable.ic_ip_cat_music;
        attach.clickHandler = new StyleActionHandler(this, 1);
        activityCallbacks2.addPreference(attach);
        SettingsHeaderBuilder createCategory = new SettingsHeaderBuilder("KEY_FEATURES_CATEGORY_TIPS");
        createCategory.titleRes = R.string.pref_category_power_users;
        activityCallbacks2.addPreference(createCategory);
        BasePreference basePreference4 = new BasePreference("KEY_POP_UPS_EXPLANATION");
        basePreference4.titleRes = R.string.pop_up_explanation_title;
        basePreference4.iconRes = R.drawable.ic_ip_act_pop_up;
        basePreference4.clickHandler = new StyleActionHandler(this, 2);
        // Same pattern as above: the pop-ups entry goes through addAndCreate, and the returned
        // KEY_SEARCH entry is set up and added.
        BasePreference attach2 = PreferenceGroups.addAndCreate(activityCallbacks2, basePreference4, "KEY_SEARCH");
        attach2.titleRes = R.string.pref_category_search;
        attach2.iconRes = R.drawable.ic_ip_act_search;
        attach2.clickHandler = new StyleActionHandler(this, 3);
        activityCallbacks2.addPreference(attach2);
        // This switch and the lock-screen switch set no defaultValue here, unlike the other
        // switches on this screen.
        SwitchItem switchItem3 = new SwitchItem("dralalio.launcher.key.GOOGLE_BUTTON");
        switchItem3.titleRes = R.string.pref_niagara_button_title;
        switchItem3.summaryRes = R.string.pref_niagara_button_summary;
        switchItem3.iconRes = R.drawable.ic_ip_act_niagara_button;
        switchItem3.changeListener = new StyleActionHandler(this, 0);
        activityCallbacks2.addPreference(switchItem3);
        LockScreenActionController lockScreenActionController = (LockScreenActionController) this.lockScreenState;
        // Either condition is enough. Example: service unsupported but workaround on still shows
        // the switch, and the summary then carries the root-required note.
        if (lockScreenActionController.isServiceSupported || lockScreenActionController.useLockScreenWorkaround) {
            SwitchItem switchItem4 = new SwitchItem("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED");
            switchItem4.title = getString(baseLauncherActivity, R.string.pref_lock_screen_implementation);
            Context context = this.appContext;
            String string2 = context.getString(R.string.pref_lock_screen_implementation_summary);
            // Without service support the summary also notes that root is required
            switchItem4.summary = !lockScreenActionController.isServiceSupported
                    ? AppUtils.getStringWithDefaults(context, R.string.concatenation_dot, R.string.root_required, 0, null, string2, 12)
                    : string2;
            switchItem4.iconRes = R.drawable.ic_ip_act_power_settings;
            // Unlike the other switches, this one reacts through a ProFeatureToggle built with the
            // same title and summary resources it displays.
            switchItem4.changeListener = new ProFeatureToggle(this, R.string.pref_lock_screen_implementation, R.string.pref_lock_screen_implementation_summary, new ThemeColorDispatcher(17, this));
            activityCallbacks2.addPreference(switchItem4);
            this.lockScreenPref = switchItem4;
        }
        SettingsHeaderBuilder createCategory2 = new SettingsHeaderBuilder("KEY_FEATURES_CATEGORY_ADVANCED");
        createCategory2.titleRes = R.string.pref_advanced;
        activityCallbacks2.addPreference(createCategory2);
        // Both sorting switches default to true and are wired through clickHandler rather than
        // changeListener.
        SwitchItem switchItem5 = new SwitchItem("dralalio.launcher.key.SHOW_MOST_USED_APPS");
        switchItem5.defaultValue = true;
        switchItem5.titleRes = R.string.pref_show_most_used;
        switchItem5.summaryRes = R.string.app_options_suggestions_add_summary_v2;
        switchItem5.clickHandler = new StyleActionHandler(this, 4);
        activityCallbacks2.addPreference(switchItem5);
        SwitchItem switchItem6 = new SwitchItem("dralalio.launcher.key.SMART_SORT");
        switchItem6.defaultValue = true;
        switchItem6.titleRes = R.string.pref_smart_sort;
        switchItem6.summaryRes = R.string.pref_smart_sort_summary_v2;
        switchItem6.clickHandler = new StyleActionHandler(this, 6);
        activityCallbacks2.addPreference(switchItem6);
        // Tablets get the two-column layout switch; other devices get the landscape switch, which
        // has no listener attached here.
        if (baseLauncherActivity.getResources().getBoolean(R.bool.is_tablet)) {
            SwitchItem switchItem7 = new SwitchItem("dralalio.launcher.key.USE_2C_LAYOUT_ON_LARGE_SCREEN");
            switchItem7.defaultValue = true;
            switchItem7.titleRes = R.string.pref_large_screen_two_column_layout;
            switchItem7.summaryRes = R.string.pref_large_screen_two_column_layout_summary;
            switchItem7.changeListener = new StyleActionHandler(this, 1);
            activityCallbacks2.addPreference(switchItem7);
        } else {
            SwitchItem switchItem8 = new SwitchItem("dralalio.launcher.key.ALWAYS_ALLOW_LANDSCAPE_MODE");
            switchItem8.defaultValue = false;
            switchItem8.titleRes = R.string.pref_allow_home_screen_rotation;
            switchItem8.summaryRes = R.string.pref_allow_home_screen_rotation_summary;
            activityCallbacks2.addPreference(switchItem8);
        }
        // Haptic feedback shows different summaries for on and off, and its listener is given the
        // activity as well as this screen.
        SwitchItem switchItem9 = new SwitchItem("dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK");
        switchItem9.defaultValue = true;
        switchItem9.titleRes = R.string.pref_allow_haptic_feedback;
        switchItem9.summaryRes = R.string.pref_allow_haptic_feedback_summary_off;
        switchItem9.summaryOnResId = R.string.pref_allow_haptic_feedback_summary_on;
        switchItem9.changeListener = new HapticFeedbackHandler(this, baseLauncherActivity);
        activityCallbacks2.addPreference(switchItem9);
        BasePreference basePreference5 = new BasePreference("KEY_SCREEN_APP_INTEGRATIONS");
        basePreference5.titleRes = R.string.pref_app_integrations;
        basePreference5.summaryRes = R.string.pref_app_integrations_summary;
        basePreference5.clickHandler = new StyleActionHandler(this, 7);
        activityCallbacks2.addPreference(basePreference5);
        // Example: a config value of TRUE shows the explainer on any device; without it, both the
        // gesture build flag and notificationsSupported must be true.
        if (ObjectUtils.isEqual(((ConfigStore) this.config).get("force_show_gesture_navigation_explainer"), Boolean.TRUE) || (BuildFlags.gestureNavigation && this.notificationsSupported)) {
            BasePreference basePreference6 = new BasePreference("KEY_GESTURE_NAVIGATION");
            basePreference6.titleRes = R.string.dialog_gesture_navigation_title;
            basePreference6.clickHandler = new StyleActionHandler(this, 8);
            activityCallbacks2.addPreference(basePreference6);
        }
        // The child screen is finished by build before it is added to the caller's builder, and
        // the same object is returned so the caller holds what it now contains.
        PreferenceScreen build = activityCallbacks2.build();
        activityCallbacks.addPreference(build);
        return build;
    }
}
