package app.launcher;

public class FontCallback {
}
