package app.launcher;

public class ScreenContext {
}
