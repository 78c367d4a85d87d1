package app.launcher;

/** OverflowPolicy. */
public class OverflowPolicy {
    // app/launcher/FontManager.java:59  this.fontCache = FlowFactory.create(1, 0, OverflowPolicy.DROP_OLDEST, 2);
    public static Object DROP_OLDEST;
}
