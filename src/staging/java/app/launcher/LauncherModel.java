package app.launcher;

/** The launcher's model of installed items as the billing and voting code read it. */
public interface LauncherModel {
}
