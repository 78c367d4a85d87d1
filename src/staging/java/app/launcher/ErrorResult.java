package app.launcher;

/** The error result that DispatchLambda passes along (it uses no members of it). */
public interface ErrorResult {
}
