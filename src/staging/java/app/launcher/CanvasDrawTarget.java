package app.launcher;

/** CanvasDrawTarget. */
public class CanvasDrawTarget {
    public TriggerRegistrar arg0;
    public int i;
    // app/launcher/TriggerRegistrar.java:73  callback.onDraw(new CanvasDrawTarget(this, i));
    public CanvasDrawTarget(TriggerRegistrar arg0, int i) {
        this.arg0 = arg0;
        this.i = i;
    }
}
