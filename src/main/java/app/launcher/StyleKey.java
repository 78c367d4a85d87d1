package app.launcher;

/** The style key that LambdaDispatcher passes along (it uses no members of it). */
public interface StyleKey {
}
