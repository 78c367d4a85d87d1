/*
 * Decides whether to show the changelog tip and builds it, and accepts only the CHANGELOG kind.
 * The tip shows when the event's version code is newer than the one stored in preferences, and its
 * button action is a LauncherLambda bound to this router.
 */
package app.launcher;

import dralalio.launcher.R;

public final class ChangelogRouter implements BatchObserver {
    public final UnaryFunction callback;
    public final LauncherApp context;
    public final Event listener;

    public ChangelogRouter(LauncherApp launcherApp, Event event, ChangelogAction callback) {
        this.context = launcherApp;
        this.listener = event;
        this.callback = callback;
    }

    @Override // app.launcher.BatchObserver
    public final TextHeaderItem createTip(TipKind kind, TipContext request) {
        if (kind == TipKind.CHANGELOG) {
            return DialogFactory.createDialog((DialogFactory) request.factory, request, R.string.changelog_niagara_launcher_updated_message, null, R.string.changelog_niagara_launcher_updated_button, null, this.listener.iconRes, null, new LauncherLambda(4, this), 212);
        }
        // Any other kind throws, so callers must route only changelog tips here.
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    @Override // app.launcher.BatchObserver
    public final boolean shouldShowTip(TipKind kind) {
        if (kind == TipKind.CHANGELOG) {
            // With nothing stored, the default 1201 applies, so version code 1300 shows the tip
            // and 1201 does not.
            return this.listener.versionCode > this.context.prefs.getInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 1201);
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }
}
