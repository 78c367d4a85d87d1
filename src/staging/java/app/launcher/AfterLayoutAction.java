package app.launcher;

/** AfterLayoutAction. */
public class AfterLayoutAction {
    // app/launcher/AppUtils.java:151  afterLayoutAction.run();
    public void run() {
        throw new UnsupportedOperationException("AfterLayoutAction: not written yet (A1)");
    }
}
