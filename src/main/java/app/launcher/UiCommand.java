package app.launcher;

public class UiCommand {
    public static ActivityResultBridge SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT;
}
