package app.launcher;

/** How strong a haptic feedback is. */
public enum FeedbackLevel {
    DEFAULT
}
