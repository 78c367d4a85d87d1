package app.launcher;

public class ConfirmAction {
    public ActionHandler third;
    public int arg1;
    public ConfirmAction(ActionHandler third, int arg1) {
        this.third = third;
        this.arg1 = arg1;
    }
}
