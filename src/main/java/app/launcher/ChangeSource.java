package app.launcher;

/** A source of change notifications and its listeners. */
public class ChangeSource {
    public final java.util.concurrent.CopyOnWriteArrayList<Object> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
}
