package app.launcher;

/** Gives a screen the controller its settings entries act through (the features screen's ActionController). */
public final class SessionRepository {
    public final ActionController controller;

    public SessionRepository(ActionController controller) {
        this.controller = controller;
    }

    /** The controller the screen stack's settings entries act through. */
    public ActionController getController(ScreenStackController screenStack) {
        return controller;
    }
}
