package app.launcher;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Shows the floating action button's current action on it (run while the button is hidden, so the change is not
 * seen): the icon of the controller's tint target (an IconSpec), or none.
 */
public class ViewUpdateLambda implements Runnable {
    public final FabController controller;
    public final FloatingActionButton button;
    public final int kind;

    public ViewUpdateLambda(FloatingActionButton button, int kind, FabController controller) {
        this.button = button;
        this.kind = kind;
        this.controller = controller;
    }

    public void apply() {
        Object target = controller.tintTarget;
        if (target instanceof IconSpec) {
            button.setImageResource(((IconSpec) target).intValue);
        } else {
            button.setImageDrawable(null);
        }
    }

    @Override
    public void run() {
        apply();
    }
}
