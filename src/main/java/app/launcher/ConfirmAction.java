package app.launcher;

/** ConfirmAction. */
public class ConfirmAction {
    public ActionHandler third;
    public int arg1;
    // app/launcher/DialogActionLambda.java:500  new ConfirmAction((ActionHandler) third, 1), 2);
    public ConfirmAction(ActionHandler third, int arg1) {
        this.third = third;
        this.arg1 = arg1;
    }
}
