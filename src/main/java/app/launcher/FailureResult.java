package app.launcher;

/** A step that failed with an exception raised while it ran. */
public interface FailureResult extends StepResult {
    Throwable getFailure();
}
