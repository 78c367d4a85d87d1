package app.launcher;

import android.graphics.Canvas;

/** The square canvas of a bitmap being drawn (size x size pixels). */
public class CanvasDrawTarget extends DrawTarget {
    public TriggerRegistrar arg0;
    public int i;
    public CanvasDrawTarget(TriggerRegistrar arg0, int i) {
        super((Canvas) arg0.primary, i, i);
        this.arg0 = arg0;
        this.i = i;
    }
}
