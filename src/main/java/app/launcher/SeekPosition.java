package app.launcher;

/** Where reading should go on after a seek: the position to seek to. */
public final class SeekPosition {
    public long position;
}
