package app.launcher;

/** The shell result that LockScreenActionController passes along (it uses no members of it). */
public interface ShellResult {
}
