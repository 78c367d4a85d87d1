package app.launcher;

/** The clock of the time since boot (it does not jump when the wall clock is set). */
public interface RealtimeClock {
    long elapsedRealtime();
}
