package app.launcher;

public class SurveyLambda {
    public OveruseSurvey survey;
    public int arg0;
    public SurveyLambda(int arg0, OveruseSurvey survey) {
        this.arg0 = arg0;
        this.survey = survey;
    }
}
