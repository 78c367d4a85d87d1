package app.launcher;

import android.view.View;

/** Handles a click on a view (a sheet's or a presenter's click handler). */
public interface ViewHandler {
    void handle(View view);
}
