package app.launcher;

public interface EventListener {
    void onEvent(ListenerEvent event);

    void onStatus(ListenerStatus status);
}
