package app.launcher;

/** The mode handler that LambdaDispatcher passes along (it uses no members of it). */
public interface ModeHandler {
}
