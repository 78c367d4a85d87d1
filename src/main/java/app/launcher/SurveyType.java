package app.launcher;

/** The surveys the app can ask (each is a source of a home screen prompt). */
public enum SurveyType implements SuggestionSource {
    WELLBEING_PHONE_OVERUSE_SURVEY
}
