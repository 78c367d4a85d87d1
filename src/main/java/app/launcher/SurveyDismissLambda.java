package app.launcher;

import java.util.Collection;

public class SurveyDismissLambda {
    public ActionHandler handler;
    public Collection collection;
    public OveruseSurvey arg2;
    public int arg3;
    public SurveyDismissLambda(ActionHandler handler, Collection collection, OveruseSurvey arg2, int arg3) {
        this.handler = handler;
        this.collection = collection;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
