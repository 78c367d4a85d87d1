/*
 * Callback contract for a changelog prompt: primary action, dismissal, result and cancellation.
 */
package app.launcher;

public interface ChangelogCallbacks {
    void onPrimaryAction();

    void onDismiss();

    void onResult(ChangelogResult changelogResult);

    void onCancel();
}
