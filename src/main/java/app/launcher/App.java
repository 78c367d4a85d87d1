package app.launcher;

import android.content.SharedPreferences;

/** The changelog prompt the manager registers: its entry, and whether it is still pending. */
public final class App implements BatchObserver {
    public final ChangelogManager manager;
    public final BaseSpan entry;
    public final VoiceInputFragment action;

    public App(ChangelogManager manager, BaseSpan entry, VoiceInputFragment action) {
        this.manager = manager;
        this.entry = entry;
        this.action = action;
    }

    /** Pending while the entry is newer than the last changelog the user saw. */
    public boolean isChangelogPending(DialogKind kind) {
        SharedPreferences prefs = manager.prefs;
        return kind == DialogKind.CHANGELOG
                && entry.versionCode > prefs.getInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 1201);
    }

    /** Opening the prompt marks the changelog seen. */
    public void open() {
        action.invoke(this);
    }
}
