package app.launcher;

/** FabHiddenListener. */
public class FabHiddenListener {
    public FabController controller;
    public IconSource source;
    public ViewUpdateLambda update;
    // app/launcher/DialogActionLambda.java:290  button.JV37Pv4fOlMurzstD9Rzv(new FabHiddenListener(source, controller, update), true);
    public FabHiddenListener(IconSource source, FabController controller, ViewUpdateLambda update) {
        this.source = source;
        this.controller = controller;
        this.update = update;
    }
}
