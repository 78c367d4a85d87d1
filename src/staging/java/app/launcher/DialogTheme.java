package app.launcher;

/** DialogTheme. */
public class DialogTheme {
}
