package app.launcher;

/** Takes the outcome of a piece of work. */
public interface ResultConsumer {
    void accept(ErrorOutcome outcome);
}
