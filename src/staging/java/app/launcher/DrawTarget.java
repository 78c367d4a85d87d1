package app.launcher;
import android.graphics.Rect;

/** DrawTarget. */
public class DrawTarget {
    // app/launcher/DialogActionLambda.java:467  DrawTarget.drawLayer(target,
    public static Object drawLayer(DrawTarget p0, Object p1, IconStyle p2, Rect p3, boolean p4, int p5) {
        throw new UnsupportedOperationException("DrawTarget: not written yet (A1)");
    }
}
