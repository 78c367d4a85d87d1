package app.launcher;

/** Something shown that can be dismissed (and told how it was dismissed). */
public interface Dismissable {
    void dismiss();

    /** Dismisses, noting whether the user asked not to see it again. */
    default void applyDismiss(boolean byUser, boolean suppressed) {
        dismiss();
    }
}
