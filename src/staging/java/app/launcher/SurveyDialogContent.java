package app.launcher;

/** SurveyDialogContent. */
public class SurveyDialogContent {
}
