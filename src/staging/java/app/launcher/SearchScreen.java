package app.launcher;

/** The search screen that DispatchLambda passes along (it uses no members of it). */
public interface SearchScreen {
}
