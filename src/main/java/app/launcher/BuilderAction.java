package app.launcher;

public class BuilderAction {
    public DialogBuilder dialog;
    public int kind;
    public BuilderAction(DialogBuilder dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }
}
