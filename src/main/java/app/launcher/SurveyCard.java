package app.launcher;

public class SurveyCard {
    public SurveyCard host;
}
