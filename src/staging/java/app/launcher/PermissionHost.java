package app.launcher;

/** Asks for runtime permissions. */
public interface PermissionHost {
}
