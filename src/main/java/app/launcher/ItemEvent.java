package app.launcher;

/** The item event that LambdaDispatcher passes along (it uses no members of it). */
public interface ItemEvent {
}
