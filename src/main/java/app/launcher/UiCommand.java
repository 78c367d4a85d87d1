package app.launcher;

/** UiCommand. */
public class UiCommand {
    // app/launcher/SearchFragment.java:141  ((ActivityResultBridge) this.activityRef).sessionEvents.post(UiCommand.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT);
    public static ActivityResultBridge SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT;
}
