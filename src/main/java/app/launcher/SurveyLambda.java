package app.launcher;

/** SurveyLambda. */
public class SurveyLambda {
    public OveruseSurvey survey;
    public int arg0;
    // app/launcher/DialogActionLambda.java:654  new SurveyLambda(23, survey));
    public SurveyLambda(int arg0, OveruseSurvey survey) {
        this.arg0 = arg0;
        this.survey = survey;
    }
}
