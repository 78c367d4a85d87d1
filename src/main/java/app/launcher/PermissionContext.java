package app.launcher;

public class PermissionContext {
}
