package app.launcher;

/** Something held until it is let go of. */
public interface Releasable {
    void release();
}
