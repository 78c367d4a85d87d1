package app.launcher;

/** The host of a media item: its media controller (which of them) and the helper of its notification. */
public final class MediaItemHost {
    public final Object controller;
    public final int controllerIndex;
    public final Object notificationHelper;

    public MediaItemHost(Object controller, int controllerIndex, Object notificationHelper) {
        this.controller = controller;
        this.controllerIndex = controllerIndex;
        this.notificationHelper = notificationHelper;
    }
}
