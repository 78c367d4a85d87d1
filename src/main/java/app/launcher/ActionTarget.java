package app.launcher;

/** What waits for a dialog to be shown (the setting fix dialog's caller). */
public class ActionTarget {
    public boolean shown;
}
