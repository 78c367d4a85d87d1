package app.launcher;

public class Recents {
    public PermissionsProvider permissionChecker;
    public kotlinx.coroutines.CoroutineScope scope;
    public Object target;
}
