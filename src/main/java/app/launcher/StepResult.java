package app.launcher;

/** The outcome of a step of a data store's update: a value, a failure, an error, or a released store. */
public interface StepResult {
}
