package app.launcher;

/** Hears of the toolbar's query as the user types it. */
public interface QueryListener {
    void onQueryChanged(String query);
}
