package app.launcher;

/** The kinds of haptic feedback. */
public enum FeedbackType {
    CLICK
}
