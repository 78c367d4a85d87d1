package app.launcher;

/** Where a forwarder passes the values it gets on to. */
public interface ForwardingScope {
    SuspendAction getTarget();
}
