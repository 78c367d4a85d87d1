package app.launcher;

/** PermissionContext. */
public class PermissionContext {
}
