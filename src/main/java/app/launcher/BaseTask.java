package app.launcher;

/** A unit of work that runs when executed (a statement, a subscription update). */
public interface BaseTask {
    void execute();
}
