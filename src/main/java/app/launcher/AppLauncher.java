/*
 * Keeps track of which onboarding tips have been handled, as a bitmask of single-bit flags stored
 * in SharedPreferences. It also builds the dialog for each tip kind and decides whether a tip may
 * show. The constructor loads the mask and works out which flags are due for this device from the
 * dock state, config booleans and a Xiaomi MIUI version check. It schedules a task when any due
 * flag is still clear, then registers itself for dock and config callbacks. Within this class,
 * after the constructor loads it, the mask changes only in setFlag, which saves each change and
 * registers the affected tip with the observer registry. tipEntries links each flag to its TipKind
 * in both directions.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.os.Build;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.List;

public final class AppLauncher
        implements BatchObserver, LockScreenActionHandler, OnboardingStore,
        KoinAware, LaunchContext {
    public final EmulatorCheckConfig emulatorConfig;
    /**
     * Also used as a ConfigStore: every config boolean lookup casts it, and the constructor adds
     * this object as a listener on it.
     */
    public final Marker8 tipSettings;
    public final SharedPreferences preferences;
    /**
     * Cast to DockImpl wherever its enabled state is read; that state picks the pending mask in
     * the constructor and gates the tips inside the 0x1e401 mask.
     */
    public final Dock host;
    public final ObserverRegistry registry;
    public final AppHost tipSource;
    public final AnalyticsTracker helper;
    public final Payload analytics;
    public final CallbackState promoter;

    // A set bit means the matching tip has already been handled.
    public long onboardingFlags;
    /**
     * Pairs each single-bit flag with its TipKind. findTipByFlag searches by flag and
     * shouldShowTip by tip, each taking the first match, so a duplicated flag or tip would make
     * later entries unreachable.
     */
    public final List tipEntries;

    public AppLauncher(EmulatorCheckConfig emulatorCheckConfig,
                           Marker8 marker8,
                           SharedPreferences sharedPreferences,
                           Dock dock,
                           ObserverRegistry observerRegistry,
                           AppHost appHost,
                           AnalyticsTracker analyticsTracker,
                           Payload payload,
                           CallbackState callbackState) {
        this.emulatorConfig = emulatorCheckConfig;
        this.tipSettings = marker8;
        this.preferences = sharedPreferences;
        this.host = dock;
        this.registry = observerRegistry;
        this.tipSource = appHost;
        this.helper = analyticsTracker;
        this.analytics = payload;
        this.promoter = callbackState;

        // A missing key falls back to the fixed default mask, so on first use the bits set in that
        // default already count as handled.
        this.onboardingFlags = sharedPreferences.getLong(
                "dralalio.launcher.key.ONBOARDING_FLAGS",
                108473L);

        this.tipEntries = CollectionUtils.toList(
                new FlagEntry(1L, TipKind.PRO_ONBOARDING_CALENDAR),
                new FlagEntry(4L, TipKind.PRO_PROMOTION),
                new FlagEntry(8L, TipKind.HIDE_APPS_ONBOARDING),
                new FlagEntry(16L, TipKind.NOTIFICATION_ONBOARDING),
                new FlagEntry(32L, TipKind.LEFT_ALPHABET_ONBOARDING),
                new FlagEntry(64L, TipKind.ONBOARDING_BUNDLE),
                new FlagEntry(128L, TipKind.SEARCH_GESTURE_CHANGED),
                new FlagEntry(256L, TipKind.FAMILIARIZE_ONBOARDING),
                new FlagEntry(512L, TipKind.SETTINGS_ONBOARDING),
                new FlagEntry(1024L, TipKind.PRO_ONBOARDING_WEATHER),
                new FlagEntry(2048L, TipKind.WELLBEING_ANALYTICS_OPT_IN),
                new FlagEntry(4096L, TipKind.XIAOMI_FULL_SCREEN_GESTURES_MIUI_12),
                new FlagEntry(8192L, TipKind.PRO_ONBOARDING_ENABLE_MEDIA_SECTION),
                new FlagEntry(16384L, TipKind.PRO_ONBOARDING_BUNDLE),
                new FlagEntry(32768L, TipKind.PRO_ONBOARDING_ICON_ASSISTANT),
                new FlagEntry(65536L, TipKind.PRO_ONBOARDING_LINK_EMAIL)
        );

        // Two candidate masks of flags due for this device: the first applies while the dock is
        // enabled, the second otherwise.
        long pendingFlags = 126969L;
        if (!((DockImpl) dock).getState().enabled) {
            pendingFlags = 3064L;
        }

        // The wellbeing opt-in bit stays due only when the config value is exactly Boolean.TRUE;
        // null or false clears it.
        if ((pendingFlags & 0x800L) == 2048L) {
            Boolean allowed = ((ConfigStore) marker8).getBoolean("allow_wellbeing_opt_in_prompt");
            if (!ObjectUtils.areEqual(allowed, Boolean.TRUE)) {
                pendingFlags &= ~0x800L;
            }
        }

        Boolean showLinkEmail = ((ConfigStore) marker8).getBoolean("show_link_email_tip");
        // The link-email bit stays due only when the config boolean is true; a missing value
        // counts as false.
        if ((pendingFlags & 0x10000L) == 65536L) {
            if (!(showLinkEmail != null ? showLinkEmail.booleanValue() : false)) {
                pendingFlags &= ~0x10000L;
            }
        }

        // The MIUI major version is read from the incremental build string, between the first char and the first '.'
        if (DeviceManufacturer.matches("xiaomi") && DeviceFeatures.gestureNavigation) {
            String incrementalVersion = Build.VERSION.INCREMENTAL;
            if (BlankCheck.containsChar(incrementalVersion, 'V')) {
                int pos = BlankCheck.indexOf(incrementalVersion, '.', 0, false, 6);
                if (pos >= 0) {
                    Integer majorVersion = IntParser.parseIntOrNull(
                            incrementalVersion.substring(1, pos));
                    if (majorVersion != null && majorVersion.intValue() >= 12) {
                        // Only version 12 or later with gesture navigation makes the Xiaomi
                        // full-screen gesture tip due. This bit is added after the config checks,
                        // so neither of them can clear it.
                        pendingFlags |= 0x1000L;
                    }
                }
            }
        }

        // Schedules work only when at least one due flag is still clear. Example: with stored
        // flags 7 and pending 5, 7 & 5 is 5, so nothing is queued.
        if ((onboardingFlags & pendingFlags) != pendingFlags) {
            AnimatorFactory.schedule(pendingFlags, new TaskRunnable2(this, 5));
        }

        // Registration comes after every field is assigned, so a callback from either source finds
        // the mask and tip table initialised.
        LauncherUtils.addCallback(dock, this);
        ((ConfigStore) marker8).listeners.addListener(this);
    }

    @Override
    public final TextHeaderItem createTip(TipKind tip, TipContext tipContext) {
        // Cases are the values TipKindSwitchMap assigns to each TipKind ordinal, not the ordinals
        // themselves. Each case builds the same dialog shape with its own message, button label
        // and icon, plus a TipAction whose second argument differs per tip.
        switch (TipKindSwitchMap.TIP_KIND_CASES[tip.ordinal()]) {
            case 18:
                return DialogFactory.createDialog(
                        (DialogFactory) tipContext.host, tipContext,
                        R.string.onboarding_bundle, null, R.string.button_show_me_how, null,
                        R.drawable.ic_ip_act_light_bulb, null,
                        new TipAction(this, 10), 0xD4);

            case 19:
                return DialogFactory.createDialog(
                        (DialogFactory) tipContext.host, tipContext,
                        R.string.pref_search_gesture_change_message, null, R.string.button_great, null,
                        R.drawable.ic_ip_act_gesture_swipe_up, null,
                        new TipAction(this, 11), 0xD4);

            default:
                // Any mapped value without a case lands here, so a TipKind needs a case or
                // createTip throws for it.
                throw new SwitchCaseException(tip);

            case 21:
                return DialogFactory.createDialog(
                        (DialogFactory) tipContext.host, tipContext,
                        R.string.notification_onboarding_title, null, R.string.button_enable, null,
                        R.drawable.ic_ip_act_message, null,
                        new TipAction(this, 7), 0xD4);

            case 22:
                return DialogFactory.createDialog(
                        (DialogFactory) tipContext.host, tipContext,
                        R.string.hide_apps_optimize_app_list, null, R.string.button_sure, null,
                        R.drawable.ic_ip_act_clean_up, null,
                        new TipAction(this, 6), 0xD4);

            case 23:
                return DialogFactory.createDialog(
                        (DialogFactory) tipContext.host, tipContext,
                        R.string.left_alphabet_onboarding_message, null, R.string.button_okay, null,
                        R.drawable.ic_ip_act_arrow_back, null,
                        new TipAction(this, 9), 0xD4);

            case 24:
                return DialogFactory.createDialog(
                        (DialogFactory) tipContext.host, tipContext,
                        R.string.familiarize_onboarding_message, null, R.string.button_alright, null,
                        R.drawable.ic_ip_act_trending_up, null,
                        new TipAction(this, 12), 0xD4);

            case 25:
                return DialogFactory.createDialog(
                        (DialogFactory) tipContext.host, tipContext,
                        R.string.settings_onboarding_message, null, R.string.button_great, null,
                        R.drawable.ic_ip_act_settings, null,
                        new TipAction(this, 14), 0xD4);

            case 26:
                return DialogFactory.createDialog(
                        (DialogFactory) tipContext.host, tipContext,
                        R.string.dialog_xiaomi_gesture_navigation_summary, null, R.string.button_more, null,
                        R.drawable.ic_ip_act_gesture_swipe_up, null,
                        new TipAction(this, 16), 0xD4);

            case 27:
                return DialogFactory.createDialog(
                        (DialogFactory) tipContext.host, tipContext,
                        R.string.weather_enable_prompt, null, R.string.button_show_me_how, null,
                        R.drawable.ic_ip_act_sun, null,
                        new TipAction(this, 0), 0xD4);

            case 28:
                return DialogFactory.createDialog(
                        (DialogFactory) tipContext.host, tipContext,
                        R.string.pref_calendar_home_events_explanation, null, R.string.button_more, null,
                        R.drawable.ic_ip_act_event, null,
                        new TipAction(this, 17), 0xD4);

            case 30:
                return DialogFactory.createDialog(
                        (DialogFactory) tipContext.host, tipContext,
                        R.string.wellbeing_research_opt_in, null, R.string.button_more, null,
                        R.drawable.ic_ip_act_volunteer_activism, null,
                        new TipAction(this, 1), 0xD4);

            case 32:
                return DialogFactory.createDialog(
                        (DialogFactory) tipContext.host, tipContext,
                        R.string.music_apps_introduction, null, R.string.button_more, null,
                        R.drawable.ic_ip_cat_music, null,
                        new TipAction(this, 2), 0xD4);

            case 34:
                return DialogFactory.createDialog(
                        (DialogFactory) tipContext.host, tipContext,
                        R.string.pro_bundle, null, R.string.button_show_me_how, null,
                        R.drawable.ic_ip_act_niagara_pro, null,
                        new TipAction(this, 3), 0xD4);

            case 35:
                return DialogFactory.createDialog(
                        (DialogFactory) tipContext.host, tipContext,
                        R.string.icon_assistant_benefit, null, R.string.button_okay, null,
                        R.drawable.ic_ip_act_pen_tool, null,
                        new TipAction(this, 4), 0xD4);

            case 36:
                return DialogFactory.createDialog(
                        (DialogFactory) tipContext.host, tipContext,
                        R.string.account_add_email_dialog_title, null, R.string.button_learn_more, null,
                        R.drawable.ic_ip_act_mail, null,
                        new TipAction(this, 5), 0xD4);
        }
    }

    /**
     * Returns false and writes nothing when the bits of flag already match enabled. For a
     * multi-bit flag with only some bits set, enabling sets them all, but disabling is skipped
     * because the mask does not count as fully set. Example: with flags 5, setFlag(true, 4)
     * returns false, and setFlag(false, 4) leaves 1 and returns true.
     */
    public final boolean setFlag(boolean enabled, long flag) {
        if (enabled == ((onboardingFlags & flag) == flag)) {
            return false;
        }
        onboardingFlags = enabled ? (onboardingFlags | flag) : (onboardingFlags & ~flag);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("dralalio.launcher.key.ONBOARDING_FLAGS", onboardingFlags);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so this call does not block.
        editor.apply();

        // A flag with no single entry in tipEntries makes findTipByFlag throw; the exception is
        // swallowed, so the mask is still saved and the call still returns true.
        try {
            TipKind tip = findTipByFlag(flag);
            registry.register(tip, this);
        } catch (SwitchCaseException ex) {
        }
        return true;
    }

    public final void dismissOnboardingBundle() {
        // Clearing bit 64 marks the onboarding bundle tip as not handled, so shouldShowFlag no
        // longer rejects it at its first check.
        setFlag(false, 64L);
    }

    /**
     * Matches only exact flag values, so a combined mask such as 3 never finds an entry; an entry
     * with a null tip stops the search and also throws.
     */
    public final TipKind findTipByFlag(long flag) {
        for (Object entry : tipEntries) {
            if (((Number) ((FlagEntry) entry).flag).longValue() == flag) {
                FlagEntry flagEntry = (FlagEntry) entry;
                TipKind tip = (TipKind) flagEntry.tip;
                if (tip != null) return tip;
                break;
            }
        }
        throw new SwitchCaseException(String.valueOf(flag));
    }

    @Override
    public final Koin getKoin() {
        return AsyncBuilderKt.koin();
    }

    @Override
    public final void onSettingsChanged(FontState fontState) {
        // Schedules on every settings change with the fixed mask 123905, which equals 0x1e401, the
        // same bits shouldShowFlag gates on the dock state.
        AnimatorFactory.schedule(123905L, new TaskRunnable2(this, 2));
    }

    @Override
    public final boolean shouldShowTip(TipKind tip) {
        // Looks up the entry by tip identity and then judges its flag; a tip without an entry
        // throws instead of returning false.
        FlagEntry entry = null;
        for (Object e : tipEntries) {
            if (((FlagEntry) e).tip == tip) {
                entry = (FlagEntry) e;
                break;
            }
        }
        if (entry != null) {
            return shouldShowFlag(((Number) entry.flag).longValue());
        }
        throw new SwitchCaseException(tip);
    }

    public final void dismissProOnboardingBundle() {
        setFlag(false, 16384L);
    }

    public final boolean shouldShowFlag(long flag) {
        // A handled flag never shows, whatever the later checks would say, which is why this test
        // runs first.
        if ((onboardingFlags & flag) == flag) return false;

        // True when flag lies wholly inside 0x1e401; those tips show only while the dock is
        // enabled. The values 16 and 2048 fall outside this mask, so they reach their own checks
        // below.
        if ((flag & 0x1e401L) == flag) {
            return ((DockImpl) host).getState().enabled;
        }

        if (flag == 16L) {
            return emulatorConfig.enabled;
        }

        if (flag == 2048L) {
            Boolean allowed = ((ConfigStore) tipSettings).getBoolean("allow_wellbeing_opt_in_prompt");
            return ObjectUtils.areEqual(allowed, Boolean.TRUE);
        }

        // Any other unhandled flag always shows.
        return true;
    }

    public final void showNextTips() {
        // Registers the wellbeing tip without reading allow_wellbeing_opt_in_prompt and without
        // touching the mask; shouldShowTip still applies that config check when the tip is judged.
        TipKind tip = findTipByFlag(2048L);
        registry.register(tip, this);

        Boolean showLinkEmail = ((ConfigStore) tipSettings).getBoolean("show_link_email_tip");
        boolean shouldShow = showLinkEmail != null ? showLinkEmail.booleanValue() : false;
        // The link-email tip is registered only when the config boolean is true, with null
        // counting as false, matching the constructor's check.
        if (shouldShow) {
            TipKind linkEmailTip = findTipByFlag(65536L);
            registry.register(linkEmailTip, this);
        }
    }

    /** Whether the device is online (LaunchContext). */
    @Override
    public final boolean isConnected() {
        // A null context, a missing connectivity manager or null capabilities for the active
        // network each make the result false. Only the internet capability is tested, not whether
        // the network is validated.
        android.content.Context context = AppContextHolder.context;
        android.net.ConnectivityManager manager = context == null ? null : (android.net.ConnectivityManager)
                context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities capabilities = manager != null
                ? manager.getNetworkCapabilities(manager.getActiveNetwork()) : null;
        return capabilities != null && capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
