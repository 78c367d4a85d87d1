package app.launcher;

/** The morning mode that LambdaDispatcher passes along (it uses no members of it). */
public interface MorningMode {
}
