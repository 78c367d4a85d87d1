package app.launcher;

/** The success result that DispatchLambda passes along (it uses no members of it). */
public interface SuccessResult {
}
