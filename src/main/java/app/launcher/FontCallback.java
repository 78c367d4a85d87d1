package app.launcher;

/** FontCallback. */
public class FontCallback {
}
