package app.launcher;

public class SurveyLambda {
    public OveruseSurvey survey;
    public int kind;
    public SurveyLambda(int kind, OveruseSurvey survey) {
        this.kind = kind;
        this.survey = survey;
    }
}
