package app.launcher;

/** IconSource. */
public class IconSource {
}
