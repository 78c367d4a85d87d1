package app.launcher;

/** Where the launch statistics come from (the graph provides the implementation). */
public interface LaunchSource {
}
