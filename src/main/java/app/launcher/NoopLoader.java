package app.launcher;

/** NoopLoader. */
public class NoopLoader {
    // app/launcher/AppUtils.java:398  loadOption3 = new LazyIntent(NoopLoader.INSTANCE);
    public static Object INSTANCE;
}
