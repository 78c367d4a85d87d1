package app.launcher;

import android.os.Bundle;
import android.view.View;

/** Receives what a list's rows start (their launches and clicks) and hands it to the screen that shows the list. */
public class ViewBinder2 extends LaunchRequest {
    /** What the screen does with a started row. */
    public interface Listener {
        void onItemStarted(View view, ListItem item, Bundle options);
    }

    public Listener listener;

    public ViewBinder2() {
    }

    public ViewBinder2(Listener listener) {
        this.listener = listener;
    }

    public void onItemStarted(View view, ListItem item, Bundle options) {
        Listener l = listener;
        if (l != null) {
            l.onItemStarted(view, item, options);
        }
    }
}
