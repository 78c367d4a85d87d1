package app.launcher;

/** DrawCallback. */
public class DrawCallback {
    // app/launcher/TriggerRegistrar.java:73  callback.onDraw(new CanvasDrawTarget(this, i));
    public void onDraw(CanvasDrawTarget p0) {
        throw new UnsupportedOperationException("DrawCallback: not written yet (A1)");
    }
}
