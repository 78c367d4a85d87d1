package app.launcher;

/** The step result that DispatchLambda passes along (it uses no members of it). */
public interface StepResult {
}
