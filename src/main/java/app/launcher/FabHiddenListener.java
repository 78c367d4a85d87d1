package app.launcher;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Swaps the floating action button's action while it is out of sight: once the button is hidden, the new icon is
 * set (update) and the button shows again.
 */
public class FabHiddenListener extends FloatingActionButton.OnVisibilityChangedListener {
    public FabController controller;
    public IconSource source;
    public ViewUpdateLambda update;

    public FabHiddenListener(IconSource source, FabController controller, ViewUpdateLambda update) {
        this.source = source;
        this.controller = controller;
        this.update = update;
    }

    @Override
    public void onHidden(FloatingActionButton button) {
        update.apply();
        if (controller.currentAction.getValue() != null) {
            button.show();
        }
    }
}
