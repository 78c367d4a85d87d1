package app.launcher;

/** An action that works on behalf of a host (the screen or state it belongs to) and can be run once set up. */
public abstract class HostedAction {
    public final Object host;

    protected HostedAction(Object host) {
        this.host = host;
    }

    /** Runs the action (for a dialog: closes it once the choice is handled). */
    public abstract void execute();
}
