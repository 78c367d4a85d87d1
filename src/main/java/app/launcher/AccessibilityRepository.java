package app.launcher;

/** AccessibilityRepository. */
public class AccessibilityRepository {
}
