package app.launcher;

/** A source of update notifications and its listeners. */
public class UpdateSource {
    public final java.util.concurrent.CopyOnWriteArrayList<Object> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
}
