package app.launcher;

/** Asks the user for runtime permissions. */
public interface PermissionRequester {
}
