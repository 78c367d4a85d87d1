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
    @Override
    public boolean shouldShowTip(TipKind kind) {
        SharedPreferences prefs = manager.prefs;
        return kind == TipKind.CHANGELOG
                && entry.versionCode > prefs.getInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 1201);
    }

    /** The changelog's row: its tap opens it. */
    @Override
    public TextHeaderItem createTip(TipKind kind, TipContext context) {
        return DialogFactory.createDialog(context.factory, context, dralalio.launcher.R.string.changelog_niagara_launcher_updated_message, null,
                dralalio.launcher.R.string.changelog_niagara_launcher_updated_button, null, entry.iconRes, null, new DialogCallback() {
                    @Override
                    public void onClick(Object view) {
                        open();
                    }
                }, 212);
    }

    /** Opening the prompt marks the changelog seen. */
    public void open() {
        action.invoke(this);
    }
}
