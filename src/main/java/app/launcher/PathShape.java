package app.launcher;

/** A shape drawn from a path: whether that path is closed. */
public interface PathShape {
    boolean isClosed();
}
