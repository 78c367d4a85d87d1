/*
 * Decides which changelog entry, if any, to register as a tip under TipKind.CHANGELOG. The last
 * seen version code is kept under one preferences key. 1201 is both its default and the value
 * written once no newer entry exists, and while it is stored refreshChangelog does nothing.
 * refreshChangelog runs at construction and after each acknowledgement. It filters the dock's
 * items and registers the oldest entry newer than the stored code. markChangelogSeen and
 * handleChangelogShown store the shown entry's code, register it again, refresh, and may launch a
 * follow-up coroutine.
 */
package app.launcher;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import kotlinx.coroutines.CoroutineScope;

public final class ChangelogManager {
    public static final ContentHolder Companion = new ContentHolder();
    public final ActivityRef appSettings;
    public final AppInfo appInfo;
    public final SharedPreferences prefs;
    public final SettingsStore releaseSource;
    public final TaskDispatcher dispatcher;
    public final CoroutineScope scope;
    public final Dock provider;
    public final ObserverRegistry eventBus;

    public ChangelogManager(SharedPreferences sharedPreferences, Dock dock, ObserverRegistry observers, ActivityRef appSettings, SettingsStore releaseSource, TaskDispatcher taskDispatcher, CoroutineScope scope, AppInfo appInfo) {
        this.prefs = sharedPreferences;
        this.provider = dock;
        this.eventBus = observers;
        this.appSettings = appSettings;
        this.releaseSource = releaseSource;
        this.dispatcher = taskDispatcher;
        this.scope = scope;
        this.appInfo = appInfo;
        // Runs during construction, so every field must be assigned above this call.
        refreshChangelog();
    }

    public static final void markChangelogSeen(ChangelogManager manager, App event, boolean allowFollowUp) {
        int versionCode = event.entry.versionCode;
        SharedPreferences.Editor editor = manager.prefs.edit();
        editor.putInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", versionCode);
        editor.apply();
        TipKind type = TipKind.CHANGELOG;
        // The acknowledged event is registered first, and the refresh below may then register the
        // next newer entry after it.
        manager.eventBus.register(type, event);
        // Refresh now compares against the code just stored: after storing 1300, only entries
        // above 1300 are considered.
        manager.refreshChangelog();
        // Runs the follow-up task for about half of the callers that allow it
        if (allowFollowUp && Math.random() < 0.5) {
            ChangelogFollowUp followUp = new ChangelogFollowUp(manager, null);
            CoroutineLauncher.launch(manager.scope, null, followUp, 3);
        }
    }

    /** The router's changelog entry was shown (or dismissed): as markChangelogSeen, for the entry the router shows. */
    public static final void handleChangelogShown(ChangelogManager manager, ChangelogRouter router, boolean allowFollowUp) {
        SharedPreferences.Editor editor = manager.prefs.edit();
        // The code comes from the router's listener rather than from an App event, but the steps
        // otherwise match markChangelogSeen.
        editor.putInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", router.listener.versionCode);
        editor.apply();
        manager.eventBus.register(TipKind.CHANGELOG, router);
        manager.refreshChangelog();
        if (allowFollowUp && Math.random() < 0.5) {
            CoroutineLauncher.launch(manager.scope, null, new ChangelogFollowUp(manager, null), 3);
        }
    }

    public final void refreshChangelog() {
        SharedPreferences prefs = this.prefs;
        int lastVersionCode = prefs.getInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 1201);
        // A stored 1201 makes refresh stop early. Because 1201 is also written below once nothing
        // newer remains, refresh stays idle until another code is stored.
        if (lastVersionCode == 1201) {
            return;
        }
        AccessibilityState state = ((DockImpl) this.provider).getState();
        AppInfo appInfo = this.appInfo;
        // The dock state's items are filtered with the app info and preferences, and each result
        // is treated as a BaseSpan.
        Iterable entries = (Iterable) ChangelogFilter.filter(state.items, appInfo, prefs);

        ArrayList newer = new ArrayList<>();
        for (Object candidate : entries) {
            // Strictly greater, so the entry whose code equals the stored one is excluded.
            if (((BaseSpan) candidate).versionCode > lastVersionCode) {
                newer.add(candidate);
            }
        }

        // Pick the newer entry with the lowest version code
        Iterator iterator = newer.iterator();
        // With stored code 1250 and candidates 1300, 1260 and 1400, all three are newer and 1260
        // is chosen. On a tie the first one seen is kept, since only a strictly smaller code
        // replaces it.
        Object oldest;
        if (!iterator.hasNext()) {
            oldest = null;
        } else {
            oldest = iterator.next();
            if (iterator.hasNext()) {
                int minVersionCode = ((BaseSpan) oldest).versionCode;
                do {
                    Object next = iterator.next();
                    int versionCode = ((BaseSpan) next).versionCode;
                    if (minVersionCode > versionCode) {
                        oldest = next;
                        minVersionCode = versionCode;
                    }
                } while (iterator.hasNext());
            }
        }

        BaseSpan entry = (BaseSpan) oldest;
        if (entry == null) {
            // No newer entry: storing 1201 makes later refreshes return early.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 1201);
            editor.apply();
        } else {
            App event = new App(this, entry, new VoiceInputFragment(4, this));
            TipKind type = TipKind.CHANGELOG;
            this.eventBus.register(type, event);
        }
    }
}
