package app.launcher;

/**
 * The onboarding tips and promotions, each shown until its flag bit is set. typeOrdinal is the tip's place in the
 * app's full list of prompt types (what AppLauncher.createTip switches on); -1 for a tip without a prompt row.
 */
public enum OnboardingTip implements SuggestionSource {
    PRO_ONBOARDING_CALENDAR(28),
    PRO_PROMOTION(-1),
    HIDE_APPS_ONBOARDING(22),
    NOTIFICATION_ONBOARDING(21),
    LEFT_ALPHABET_ONBOARDING(23),
    ONBOARDING_BUNDLE(18),
    SEARCH_GESTURE_CHANGED(19),
    FAMILIARIZE_ONBOARDING(24),
    SETTINGS_ONBOARDING(25),
    PRO_ONBOARDING_WEATHER(27),
    WELLBEING_ANALYTICS_OPT_IN(30),
    XIAOMI_FULL_SCREEN_GESTURES_MIUI_12(26),
    PRO_ONBOARDING_ENABLE_MEDIA_SECTION(32),
    PRO_ONBOARDING_BUNDLE(34),
    PRO_ONBOARDING_ICON_ASSISTANT(35),
    PRO_ONBOARDING_LINK_EMAIL(36);

    public final int typeOrdinal;

    OnboardingTip(int typeOrdinal) {
        this.typeOrdinal = typeOrdinal;
    }
}
