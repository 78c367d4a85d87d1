package app.launcher;

/** Something shown that can be dismissed (and told how it was dismissed). */
public interface Dismissable {
    void dismiss();

    /** Dismisses, noting whether the user asked not to see it again. */
    default void applyDismiss(boolean byUser, boolean suppressed) {
        dismiss();
    }

    /** The set-launcher prompt's form of applyDismiss: whether the app is now the default launcher, and whether the user suppressed the prompt. */
    default void setSuppressPrompt(boolean isDefaultLauncher, boolean suppressed) {
        applyDismiss(isDefaultLauncher, suppressed);
    }
}
