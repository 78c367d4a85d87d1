package app.launcher;

/** ScreenContext. */
public class ScreenContext {
}
