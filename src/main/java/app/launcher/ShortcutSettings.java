package app.launcher;

public class ShortcutSettings {
}
