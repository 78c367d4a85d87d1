package app.launcher;

/** The event listener. */
public interface EventListener {
    void onEvent(ListenerEvent event);

    void onStatus(ListenerStatus status);
}
