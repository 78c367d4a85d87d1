package app.launcher;

import java.util.Collection;

public class SurveyDismissLambda {
    public ActionHandler handler;
    public Collection collection;
    public OveruseSurvey survey;
    public int kind;
    public SurveyDismissLambda(ActionHandler handler, Collection collection, OveruseSurvey survey, int kind) {
        this.handler = handler;
        this.collection = collection;
        this.survey = survey;
        this.kind = kind;
    }
}
