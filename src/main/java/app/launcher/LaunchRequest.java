package app.launcher;

public class LaunchRequest {
}
