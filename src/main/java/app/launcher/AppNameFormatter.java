package app.launcher;

/** The formatter of app names that LambdaDispatcher's case 14 hands to its SetTask (it uses no members of it). */
public interface AppNameFormatter {
}
