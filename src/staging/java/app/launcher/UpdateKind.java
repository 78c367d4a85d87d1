package app.launcher;

/** UpdateKind. */
public class UpdateKind {
    // app/launcher/ItemStore.java:88  eventDispatcher.notifyObservers(UpdateKind.CHANNEL_VERSION, this);
    public static Object CHANNEL_VERSION;
}
