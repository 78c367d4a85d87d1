package app.launcher;

/** The accessibility broken prompt that LockScreenActionController passes along (it uses no members of it). */
public interface AccessibilityBrokenPrompt {
}
