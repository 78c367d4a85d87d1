package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** A dialog's confirmation: it runs in the owner's scope when the user confirms. */
public interface DialogActions {
    CoroutineScope getScope();

    void confirm(LauncherDialog dialog);
}
