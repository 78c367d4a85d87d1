package app.launcher;

/** ScreenOptions. */
public class ScreenOptions {
}
