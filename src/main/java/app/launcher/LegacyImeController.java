package app.launcher;

import android.view.View;

/** LegacyImeController. */
public class LegacyImeController {
    public View view;
    // app/launcher/Tracker.java:380  delegate = new LegacyImeController( view );
    public LegacyImeController(View view) {
        this.view = view;
    }
}
