package app.launcher;

public class ClockSource {
}
