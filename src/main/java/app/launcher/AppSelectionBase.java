package app.launcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A settings screen on which the user picks apps (the apps to hide, ...): the apps offered and the ones picked, the
 * header saying how many, the rows shown above the apps, and the apps suggested first. Its work runs in settingsStore.
 */
public abstract class AppSelectionBase {
    public ContactSearchSettingsStore settingsStore;
    /** The holder of the app's preferences. */
    public final Object settingsHolder;
    public final RefreshPolicy refreshPolicy;
    public final ConfigOwner owner;
    public final Context appContext;
    /** The apps picked, in order. */
    public final ArrayList selectedApps = new ArrayList();
    /** The order before the last sort, to revert to (null when there is nothing to revert). */
    public java.util.List pendingOrder;
    /** How many apps are offered (the header's "of N"). */
    public int selectedCount;

    /** defaults: bit N set means argument N is left at its default (not read here). */
    public AppSelectionBase(Object settingsHolder, RefreshPolicy refreshPolicy, ConfigOwner owner, int defaults) {
        this.settingsHolder = settingsHolder;
        this.refreshPolicy = refreshPolicy;
        this.owner = owner;
        this.appContext = owner.context.getApplicationContext() != null ? owner.context.getApplicationContext() : owner.context;
        this.settingsStore = new ContactSearchSettingsStore();
    }

    /** The rows shown above the apps (a description of the screen). */
    public abstract List getSelectedItems();

    /** The header: how many apps are picked. */
    public abstract SelectionHeader buildSelectionHeader();

    /** Whether the item can be picked on this screen. */
    public boolean isSupported(LauncherItem item) {
        return true;
    }

    /** Whether the user can reorder the picked apps. */
    public boolean isSortEnabled() {
        return true;
    }

    /**
     * The apps to suggest, in the order to show them (a suspend call: the list, or COROUTINE_SUSPENDED). The base
     * suggests the supported ones as they come.
     */
    public Object sortAppsWithPriority(ArrayList items, ResultContinuation completion) {
        ArrayList suggested = new ArrayList();
        for (Object item : items) {
            if (item instanceof LauncherItem && isSupported((LauncherItem) item)) {
                suggested.add(item);
            }
        }
        return suggested;
    }

    /** Sets the apps offered and, among the supported ones, those picked. */
    public void setApps(Collection<? extends LauncherItem> offered, Collection<?> picked) {
        selectedApps.clear();
        int count = 0;
        for (LauncherItem item : offered) {
            if (!isSupported(item)) {
                continue;
            }
            count++;
            if (picked.contains(item)) {
                selectedApps.add(item);
            }
        }
        selectedCount = count;
    }
}
