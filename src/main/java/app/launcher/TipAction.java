package app.launcher;

/** TipAction. */
public class TipAction {
    public AppLauncher arg0;
    public int arg1;
    // app/launcher/AppLauncher.java:120  new TipAction(this, 10), 0xD4);
    public TipAction(AppLauncher arg0, int arg1) {
        this.arg0 = arg0;
        this.arg1 = arg1;
    }
}
