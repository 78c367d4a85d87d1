package app.launcher;

/** BadgeOverlay. */
public class BadgeOverlay {
}
