package app.launcher;

public class AccessibilityRepository {
}
