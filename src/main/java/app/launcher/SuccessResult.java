package app.launcher;

/** A step that gave a value. */
public interface SuccessResult extends StepResult {
    Object getValue();
}
