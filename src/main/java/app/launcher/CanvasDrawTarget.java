package app.launcher;

import android.graphics.Canvas;

/** The square canvas of a bitmap being drawn (size x size pixels). */
public class CanvasDrawTarget extends DrawTarget {
    public TriggerRegistrar canvasHolder;
    public int i;
    public CanvasDrawTarget(TriggerRegistrar canvasHolder, int i) {
        super((Canvas) canvasHolder.primary, i, i);
        this.canvasHolder = canvasHolder;
        this.i = i;
    }
}
