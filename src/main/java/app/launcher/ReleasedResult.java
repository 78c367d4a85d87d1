package app.launcher;

/** A step whose store was released (closed) before it ran. */
public interface ReleasedResult extends StepResult {
}
