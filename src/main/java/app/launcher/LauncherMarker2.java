package app.launcher;

public interface LauncherMarker2 extends BaseMarker {
}
