package app.launcher;

/** BadgeProvider. */
public class BadgeProvider {
}
