package app.launcher;

/** Gives the clock tiles the clocks of the clock repository. */
public final class ClockAdapter {
    public final ClockRepository repository;

    public ClockAdapter(ClockRepository repository) {
        this.repository = repository;
    }
}
