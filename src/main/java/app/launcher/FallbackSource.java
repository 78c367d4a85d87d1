package app.launcher;

/** FallbackSource. */
public class FallbackSource {
}
