package app.launcher;

/** ScreenCallback. */
public class ScreenCallback {
    public BulkEditScreen arg1;
    public int arg0;
    // app/launcher/BulkEditScreen.java:44  new ScreenCallback(3, this),
    public ScreenCallback(int arg0, BulkEditScreen arg1) {
        this.arg0 = arg0;
        this.arg1 = arg1;
    }
}
