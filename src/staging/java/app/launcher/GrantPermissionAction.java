package app.launcher;

/** GrantPermissionAction. */
public class GrantPermissionAction {
}
