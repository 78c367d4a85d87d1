package app.launcher;

/** Told when the changelog's shown state changed. */
public interface ChangelogDispatcher {
    void onChanged();
}
