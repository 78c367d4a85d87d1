package app.launcher;

public class ActionHandler {
    public boolean accessGranted;
    public boolean busy;
    public boolean enabled;
    public boolean handled;
    public LazyServiceHost host;
    public int kind;
    /** Set when the user confirmed the dialog this handler waits on (HandlerAction 9: UsageBreakerDialog's button). */
    public boolean granted;

    /** A handler that only records the user's answer. */
    public ActionHandler() {
    }

    public ActionHandler(int kind, LazyServiceHost host) {
        this.kind = kind;
        this.host = host;
    }
}
