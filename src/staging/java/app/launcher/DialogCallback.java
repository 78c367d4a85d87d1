package app.launcher;

/** DialogCallback. */
public class DialogCallback {
}
