package app.launcher;

public class TipAction {
    public AppLauncher arg0;
    public int arg1;
    public TipAction(AppLauncher arg0, int arg1) {
        this.arg0 = arg0;
        this.arg1 = arg1;
    }
}
