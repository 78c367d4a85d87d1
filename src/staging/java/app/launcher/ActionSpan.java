package app.launcher;

/** ActionSpan. */
public class ActionSpan {
    public ActionLambda manageAction;
    // app/launcher/DialogActionLambda.java:104  ActionSpan span = new ActionSpan(manageAction);
    public ActionSpan(ActionLambda manageAction) {
        this.manageAction = manageAction;
    }
}
