package app.launcher;

public interface LauncherMarker3 {
}
