package app.launcher;

public abstract class BaseLauncherItem extends LauncherItem {
}
