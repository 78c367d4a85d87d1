package app.launcher;

public class CrashFileFilter {
}
