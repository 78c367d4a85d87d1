package app.launcher;

public class TipAction {
    public AppLauncher launcher;
    public int kind;
    public TipAction(AppLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }
}
