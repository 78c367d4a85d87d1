package app.launcher;

/** HandlerAction. */
public class HandlerAction {
    public ActionHandler listener;
    public int arg1;
    // app/launcher/UsageBreakerDialog.java:55  DialogHelper2.addButton(dialogBuilder, text, new HandlerAction((ActionHandler) this.listener, 9), 2);
    public HandlerAction(ActionHandler listener, int arg1) {
        this.listener = listener;
        this.arg1 = arg1;
    }
}
