package app.launcher;

public interface SettingsPage {
    /** The activity the page is shown in. */
    android.app.Activity getActivity();
}
