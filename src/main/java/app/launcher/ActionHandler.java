package app.launcher;

public class ActionHandler extends LoaderState {
    public boolean accessGranted;
    public boolean busy;
    public boolean enabled;
    public boolean handled;
    public LazyServiceHost host;
    public int kind;
    /** Set when the user confirmed the dialog this handler waits on (HandlerAction 9: UsageBreakerDialog's button). */
    public boolean granted;

    /** The widget section whose "add widget" row this handler is (kind 0 the leading row, 1 the footer). */
    public WidgetSection section;

    public ActionHandler(WidgetSection section, int kind) {
        this.section = section;
        this.kind = kind;
    }

    /** A handler that only records the user's answer. */
    public ActionHandler() {
    }

    public ActionHandler(int kind, LazyServiceHost host) {
        this.kind = kind;
        this.host = host;
    }
}
