package app.launcher;

public class ScreenOptions {
}
