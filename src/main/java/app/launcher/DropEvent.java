package app.launcher;

/** A drag of a row dropped (or long pressed) somewhere: what was dragged and where it went. */
public final class DropEvent {
    public final Object source;
    public final int fromPosition;
    public int toPosition;

    public DropEvent(Object source, int fromPosition) {
        this.source = source;
        this.fromPosition = fromPosition;
        this.toPosition = fromPosition;
    }
}
