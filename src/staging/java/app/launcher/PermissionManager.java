package app.launcher;

/** PermissionManager. */
public class PermissionManager {
}
