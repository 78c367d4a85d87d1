package app.launcher;

/** LaunchEntry. */
public class LaunchEntry {
}
