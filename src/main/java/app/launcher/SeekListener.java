package app.launcher;

/** Told when the value of a seek bar preference changes. */
public interface SeekListener {
}
