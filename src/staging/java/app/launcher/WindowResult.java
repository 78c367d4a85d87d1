package app.launcher;

/** WindowResult. */
public class WindowResult {
}
