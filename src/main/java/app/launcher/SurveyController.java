/*
 * Offers the phone-overuse survey as a tip. On construction it registers itself with the registry
 * for that tip kind and subscribes to preference and remote-config changes. It registers again
 * when the survey preference key changes or requestSurvey is called. shouldShowTip reads the
 * survey flag from the analytics prefs, and createTip builds the survey dialog.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.R;
import kotlinx.coroutines.CoroutineScope;

public final class SurveyController implements BatchObserver, SharedPreferences.OnSharedPreferenceChangeListener, OnboardingStore {

    public final ObserverRegistry registry;
    public final PhoneUsageReminder host;
    public final Object enabledSource; // the UsageAnalyticsPrefs
    public final CoroutineScope prompter;

    public SurveyController(
            final PhoneUsageReminder host,
            final Object enabledSource,
            final ObserverRegistry registry,
            final CoroutineScope prompter,
            final SharedPreferences preferences,
            final Marker8 configSource) {
        this.host = host;
        this.enabledSource = enabledSource;
        this.registry = registry;
        this.prompter = prompter;
        // Registration happens on every construction, whatever the survey flag says; whether the
        // tip shows is decided later by shouldShowTip.
        registry.register(TipKind.WELLBEING_PHONE_OVERUSE_SURVEY, this);
        preferences.registerOnSharedPreferenceChangeListener(this);
        ((RemoteConfig) configSource).listeners.add(this);
    }

    @Override
    public final boolean shouldShowTip(final TipKind surveyType) {
        // Serves only this tip kind; any other kind throws IllegalArgumentException rather than
        // returning false.
        if (surveyType != TipKind.WELLBEING_PHONE_OVERUSE_SURVEY) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return ((UsageAnalyticsPrefs) enabledSource).getSurveyEnabled();
    }

    @Override
    public final TextHeaderItem createTip(final TipKind surveyType, final TipContext promptHost) {
        if (surveyType != TipKind.WELLBEING_PHONE_OVERUSE_SURVEY) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Builds a dialog with the survey-arrived text, a show button and the lotus icon; the
        // ForecastAction built with this controller is passed as the dialog's action.
        return DialogFactory.createDialog((DialogFactory) promptHost.factory, promptHost, R.string.survey_arrived, null, R.string.button_show, null, R.drawable.ic_ip_act_lotus, null, new ForecastAction(0, this), 212);
    }

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String s) {
        // Only this key re-registers the tip; changes to other preferences are ignored.
        if (StringUtils.equals(s, "dralalio.launcher.key.SHOW_PHONE_OVERUSE_SURVEY")) {
            registry.register(TipKind.WELLBEING_PHONE_OVERUSE_SURVEY, this);
        }
    }

    /**
     * Re-registers the tip on demand, the same way a change to the survey preference key does.
     */
    public final void requestSurvey() {
        registry.register(TipKind.WELLBEING_PHONE_OVERUSE_SURVEY, this);
    }
}
