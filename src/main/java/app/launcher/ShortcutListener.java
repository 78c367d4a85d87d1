package app.launcher;

public class ShortcutListener {
}
