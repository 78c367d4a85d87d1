package app.launcher;

/** CrashFileFilter. */
public class CrashFileFilter {
}
