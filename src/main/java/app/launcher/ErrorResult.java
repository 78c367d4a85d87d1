package app.launcher;

/** A step that ended with an error (the store could not be read). */
public interface ErrorResult extends StepResult {
    Throwable getError();
}
