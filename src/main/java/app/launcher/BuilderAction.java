package app.launcher;

public class BuilderAction {
    public DialogBuilder dialog;
    public int arg1;
    public BuilderAction(DialogBuilder dialog, int arg1) {
        this.dialog = dialog;
        this.arg1 = arg1;
    }
}
