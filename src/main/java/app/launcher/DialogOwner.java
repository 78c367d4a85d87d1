package app.launcher;

import android.view.View;

/** A dialog's owner: it shows the dialog and hears the clicks on its buttons. */
public interface DialogOwner {
    View.OnClickListener getClickListener();

    void show(DialogArgument dialog);
}
