package app.launcher;

import android.view.View;

/** Watches a view's next draw (a one-shot pre-draw listener): the view whose tree observer it is registered with. */
public class PreDrawWatcher {
    public final View view;

    public PreDrawWatcher(View view) {
        this.view = view;
    }
}
