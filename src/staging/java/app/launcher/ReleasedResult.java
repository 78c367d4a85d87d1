package app.launcher;

/** The released result that DispatchLambda passes along (it uses no members of it). */
public interface ReleasedResult {
}
