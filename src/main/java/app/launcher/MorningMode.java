package app.launcher;

/** The morning mode (its controller), which the morning mode dialogs act on. */
public interface MorningMode {
}
