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
        registry.register(SurveyType.WELLBEING_PHONE_OVERUSE_SURVEY, this);
        preferences.registerOnSharedPreferenceChangeListener(this);
        ((RemoteConfig) configSource).listeners.add(this);
    }

    public final boolean isSurveyEnabled(final SurveyType surveyType) {
        if (surveyType != SurveyType.WELLBEING_PHONE_OVERUSE_SURVEY) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return ((UsageAnalyticsPrefs) enabledSource).getSurveyEnabled();
    }

    public final TextHeaderItem createSurveyPrompt(final SurveyType surveyType, final PromptHost promptHost) {
        if (surveyType != SurveyType.WELLBEING_PHONE_OVERUSE_SURVEY) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return DialogFactory.createDialog((DialogFactory) promptHost.prompter, promptHost, R.string.survey_arrived, null, R.string.button_show, null, R.drawable.ic_ip_act_lotus, null, new ForecastAction(0, this), 212);
    }

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String s) {
        if (StringUtils.equals(s, "dralalio.launcher.key.SHOW_PHONE_OVERUSE_SURVEY")) {
            registry.register(SurveyType.WELLBEING_PHONE_OVERUSE_SURVEY, this);
        }
    }

    public final void requestSurvey() {
        registry.register(SurveyType.WELLBEING_PHONE_OVERUSE_SURVEY, this);
    }

    /** The prompt registry asks whether the survey prompt is due (BatchObserver). */
    @Override
    public final boolean accepts(SuggestionSource source) {
        return source == SurveyType.WELLBEING_PHONE_OVERUSE_SURVEY && isSurveyEnabled((SurveyType) source);
    }

    /** The survey prompt's row (BatchObserver). */
    @Override
    public final ListItem buildItem(SuggestionSource source, ObserverAdapter adapter) {
        return createSurveyPrompt((SurveyType) source, new PromptHost(adapter));
    }
}
