package app.launcher;

public class TimeSource {
}
