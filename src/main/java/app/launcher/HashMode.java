package app.launcher;

/** HashMode. */
public class HashMode {
    // app/launcher/ItemStore.java:130  (DialogFactory) hctx.factory, hctx, 0, sb, 0, "", 0, null, HashMode.DEFAULT, 234
    public static Object DEFAULT;
}
