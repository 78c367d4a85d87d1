package app.launcher;

public class ConfirmAction {
    public ActionHandler third;
    public int kind;
    public ConfirmAction(ActionHandler third, int kind) {
        this.third = third;
        this.kind = kind;
    }
}
