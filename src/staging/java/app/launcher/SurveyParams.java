package app.launcher;

/** SurveyParams. */
public class SurveyParams {
}
