package app.launcher;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** ViewUpdateLambda. */
public class ViewUpdateLambda {
    public FabController controller;
    public FloatingActionButton button;
    public int arg1;
    // app/launcher/DialogActionLambda.java:283  ViewUpdateLambda update = new ViewUpdateLambda(button, 9, controller);
    public ViewUpdateLambda(FloatingActionButton button, int arg1, FabController controller) {
        this.button = button;
        this.arg1 = arg1;
        this.controller = controller;
    }
    // app/launcher/DialogActionLambda.java:295  update.apply();
    public void apply() {
        throw new UnsupportedOperationException("ViewUpdateLambda: not written yet (A1)");
    }
}
