package app.launcher;

import java.util.Collection;

/** SurveyDismissLambda. */
public class SurveyDismissLambda {
    public ActionHandler handler;
    public Collection collection;
    public OveruseSurvey arg2;
    public int arg3;
    // app/launcher/DialogActionLambda.java:648  dialog.onDismiss = new SurveyDismissLambda(handler, collection, survey = (OveruseSurvey) third, 9);
    public SurveyDismissLambda(ActionHandler handler, Collection collection, OveruseSurvey arg2, int arg3) {
        this.handler = handler;
        this.collection = collection;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
