package app.launcher;

public class ShortcutSubsystem extends ShortcutHandler {
}
