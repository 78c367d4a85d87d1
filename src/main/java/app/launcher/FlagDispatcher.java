package app.launcher;

/** Passes a changed flag on to who shows it. */
public interface FlagDispatcher {
    void dispatch(FlagUpdate update);
}
