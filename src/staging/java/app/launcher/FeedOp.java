package app.launcher;

/** The feed op that DispatchLambda passes along (it uses no members of it). */
public interface FeedOp {
}
