package app.launcher;

import android.view.View;

/** A dialog's owner: it hears the clicks on the dialog's buttons. */
public interface DialogOwner {
    View.OnClickListener getClickListener();
}
