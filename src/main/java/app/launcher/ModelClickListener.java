package app.launcher;

import android.view.View;

/** A click on a popup's control that acts on the popup's model; 3: "clear all" dismisses every notification it can. */
public final class ModelClickListener implements View.OnClickListener {
    public final int mode;
    public final Object model;

    public ModelClickListener(int mode, Object model) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 3:
                ((PopupModel) model).clearAll();
                return;
            default:
                throw new IllegalStateException("No click action " + mode);
        }
    }
}
