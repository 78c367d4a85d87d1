package app.launcher;

/** The marked entry that DispatchLambda passes along (it uses no members of it). */
public interface MarkedEntry {
}
