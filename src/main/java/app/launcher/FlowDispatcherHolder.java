package app.launcher;

/** Completes a pending flow dispatch (with a result, or null when there is none). */
public interface FlowDispatcherHolder {
    void complete(Object result);
}
