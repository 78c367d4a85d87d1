package app.launcher;

/** The notification dot dialog: the settings page it was opened from and the analytics tracker it reports to. */
public interface BadgingDialogState {
    SettingsPage getPage();

    Object getTracker();
}
