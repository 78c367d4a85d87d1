package app.launcher;

/** FlowFactory. */
public class FlowFactory {
    // app/launcher/FontManager.java:59  this.fontCache = FlowFactory.create(1, 0, OverflowPolicy.DROP_OLDEST, 2);
    public static Object create(int p0, int p1, Object p2, int p3) {
        throw new UnsupportedOperationException("FlowFactory: not written yet (A1)");
    }
}
