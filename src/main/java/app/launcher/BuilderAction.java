package app.launcher;

/** BuilderAction. */
public class BuilderAction {
    public DialogBuilder dialog;
    public int arg1;
    // app/launcher/DialogActionLambda.java:561  new BuilderAction(dialog, 2));
    public BuilderAction(DialogBuilder dialog, int arg1) {
        this.dialog = dialog;
        this.arg1 = arg1;
    }
}
