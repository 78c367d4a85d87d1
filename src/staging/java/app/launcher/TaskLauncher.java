package app.launcher;

/** TaskLauncher. */
public class TaskLauncher {
}
