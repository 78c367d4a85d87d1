package app.launcher;

/** Draws into a bitmap being made (TriggerRegistrar.createBitmapJob hands it the canvas target). */
public interface DrawCallback {
    // app/launcher/TriggerRegistrar.java:73  callback.onDraw(new CanvasDrawTarget(this, i));
    void onDraw(CanvasDrawTarget target);
}
