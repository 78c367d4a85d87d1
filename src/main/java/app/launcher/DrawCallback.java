package app.launcher;

/** Draws into a bitmap being made (TriggerRegistrar.createBitmapJob hands it the canvas target). */
public interface DrawCallback {
    void onDraw(CanvasDrawTarget target);
}
