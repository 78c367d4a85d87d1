package app.launcher;

/** ActionHandler. */
public class ActionHandler {
    // app/launcher/CalendarEventLoader.java:54  if (skipAccessLevel && !actionHandler.accessGranted) {
    public boolean accessGranted;
    // app/launcher/LauncherActionLambda.java:124  if (((ActionHandler) this.first).busy) {
    public boolean busy;
    // app/launcher/SwitchLambda.java:196  boolean booleanValue = ((ActionHandler) value).enabled;
    public boolean enabled;
    // app/launcher/DialogActionLambda.java:251  if (!actionHandler.handled
    public boolean handled;
    public LazyServiceHost host;
    public int arg0;
    // app/launcher/ProFeatureSupplier.java:31  true, null, 0L, new ActionHandler(10, host), 3518
    /** Set when the user confirmed the dialog this handler waits on (HandlerAction 9: UsageBreakerDialog's button). */
    public boolean granted;

    /** A handler that only records the user's answer. */
    public ActionHandler() {
    }

    public ActionHandler(int arg0, LazyServiceHost host) {
        this.arg0 = arg0;
        this.host = host;
    }
}
