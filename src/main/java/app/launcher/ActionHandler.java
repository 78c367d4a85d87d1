package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActionHandler extends LoaderState implements Function0<Unit> {
    public boolean accessGranted;
    /** Set when a card of the dialog took the tap: the dialog's pick is dropped. */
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

    /** A tap on the section's add-widget row opens the widget picker for the section's feed. */
    @Override
    public Unit invoke() {
        if (kind == 0 || kind == 1) ((ActionPolicy) section.callback).allows(section.adapter, false);
        return Unit.INSTANCE;
    }
}
