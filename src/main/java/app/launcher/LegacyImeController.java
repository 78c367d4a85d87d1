package app.launcher;

import android.view.View;

public class LegacyImeController {
    public View view;
    public LegacyImeController(View view) {
        this.view = view;
    }
}
