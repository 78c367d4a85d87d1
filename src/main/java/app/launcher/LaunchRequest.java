package app.launcher;

/** LaunchRequest. */
public class LaunchRequest {
}
