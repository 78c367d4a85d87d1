package app.launcher;

/** PlaceholderIconSource. */
public class PlaceholderIconSource {
}
