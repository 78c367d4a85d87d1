package app.launcher;

import android.view.View;

/** Told whether there is a view to show, and which. */
public interface ViewCallbacks {
    void onEmpty();

    void onView(View view);
}
