package app.launcher;

/** A mutable int captured by a callback. */
public final class IntHolder {
    public int value;
}
