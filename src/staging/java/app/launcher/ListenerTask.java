package app.launcher;

/** ListenerTask. */
public class ListenerTask {
}
