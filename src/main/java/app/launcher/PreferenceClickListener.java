package app.launcher;

/** What a click on a settings row does (the row: its view and its preference). */
public interface PreferenceClickListener {
    void onAction(PreferenceHolder2 row);
}
