package app.launcher;

public interface LauncherHost extends LauncherListener, LauncherState, LauncherEvents {
}
