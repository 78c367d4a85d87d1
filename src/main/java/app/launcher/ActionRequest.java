package app.launcher;

/** Asks the app's navigation host to show the settings entries of a controller (animated, or at once). */
public final class ActionRequest {
    public final ActionController controller;
    public final boolean animate;

    public ActionRequest(ActionController controller, boolean animate) {
        this.controller = controller;
        this.animate = animate;
    }
}
