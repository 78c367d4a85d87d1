package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** An update tip manager that runs the tip's work (the update flow) in a coroutine scope. */
public abstract class PermissionRequestManager implements UpdateTipManager {
    public final CoroutineScope scope;

    protected PermissionRequestManager(CoroutineScope scope) {
        this.scope = scope;
    }
}
