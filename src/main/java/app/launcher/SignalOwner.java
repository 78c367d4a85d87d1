package app.launcher;

/** Holds a signal that others wait on (set null to release them). */
public interface SignalOwner {
    void setSignal(Object signal);
}
