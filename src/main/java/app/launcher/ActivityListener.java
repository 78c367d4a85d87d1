package app.launcher;

/** Told about the activity of the user (screen sessions) the screen state tracker records. */
public interface ActivityListener {
}
