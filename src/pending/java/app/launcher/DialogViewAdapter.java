/*
 * View container that prefers the delegate's views and falls back to the host fragment's dialog
 * when the delegate has no view.
 */
package app.launcher;

import android.app.Dialog;
import android.view.View;

public final class DialogViewAdapter extends ViewContainer {
    public final DialogFragmentBase host;
    public final ViewContainer delegate;

    public DialogViewAdapter(DialogFragmentBase host, HostViewContainer delegate) {
        this.host = host;
        this.delegate = delegate;
    }

    @Override
    public final boolean isViewAvailable() {
        if (this.delegate.isViewAvailable()) {
            return true;
        }
        // Once the host's dialog has been created, this reports a view as available even when the
        // delegate has none.
        return this.host.dialogCreated;
    }

    @Override
    public final View findViewById(int id) {
        ViewContainer delegate = this.delegate;
        if (delegate.isViewAvailable()) {
            return delegate.findViewById(id);
        }
        DialogFragmentBase host = this.host;
        Dialog d = host.dialog;
        // Returns null when the delegate has no view and the host has no dialog.
        return d != null ? d.findViewById(id) : null;
    }
}
