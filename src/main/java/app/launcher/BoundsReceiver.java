/*
 * Bridges launcher items and installed packages: it starts app-details screens with toast
 * fallbacks, resolves a LauncherHost to a stored or freshly built item, loads app info on the IO
 * dispatcher, and launches coroutine jobs in scope when packages or managed profiles change. The
 * constructor registers the instance with the ItemStore behind callbacks and the ObserverHost
 * behind host, so callbacks can arrive as soon as construction ends. pendingUpdates links
 * addListener to onPackagesChanged, where package events act only on entries whose package name
 * matches an event item.
 */
package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.UserHandle;
import android.widget.Toast;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class BoundsReceiver extends ManagedProfileListener implements PackageChangeListener, ProfileObserver {

    public final CoroutineScope scope;

    public final Context context;

    public final DatabaseSession session;

    /**
     * Raw list filled by addListener; onPackagesChanged reads its entries as PromptState and
     * matches them by package name.
     */
    public final ArrayList pendingUpdates;

    public final Clock2 clock;

    public final Dispatcher callbacks;

    public final PackageHelper packageHelper;

    /**
     * callbacks must be an ItemStore and host an ObserverHost, or the casts in the body throw
     * ClassCastException.
     */
    public BoundsReceiver(CoroutineScope scope, Context context, DatabaseSession session, Dispatcher callbacks, Clock2 clock, PackageHelper packageHelper, ServiceHost host) {
        super(context);
        this.scope = scope;
        this.context = context;
        this.session = session;
        this.callbacks = callbacks;
        this.clock = clock;
        this.packageHelper = packageHelper;
        pendingUpdates = new ArrayList<>();
        ((ItemStore) callbacks).packageChangeListeners.add(this);
        ((ObserverHost) host).observers.register(this);
    }

    /**
     * Delegates to the LauncherAppsCallback behind clock; a missing activity shows the
     * app-not-available toast, and any other Exception shows the generic error toast with the
     * short duration 0, so no Exception reaches the caller.
     */
    public final void startActivitySafely(LauncherHost host, String uri, Rect sourceBounds, Bundle startActivityOptions) {
        Context context = this.context;
        try {
            ((LauncherAppsCallback) clock).startAppDetails(host, uri, sourceBounds, startActivityOptions);
        } catch (ActivityNotFoundException anfe) {
            DialogFactory2.showToast(context, R.string.error_app_not_available, context, 0);
        } catch (Exception e) {
            Toast.makeText(context, R.string.error_unknown, 0).show();
        }
    }

    /**
     * Suspends while LoadAppInfo runs on the IO dispatcher; the returned Object is either the
     * result or the coroutine suspension marker, with completion resumed later.
     */
    public final Object loadAppInfoAsync(String packageName, Continuation completion) {
        return Coroutines.withContext(completion, DispatcherHolder.IO, new LoadAppInfo(this, packageName, null));
    }

    /**
     * Returns the single cacheable slot whose host equals the argument; one non-cacheable match or
     * a second match bypasses the slots. Example: cacheable slots A and B for host H give existing
     * = A, then null at B, so H is resolved through the PackageManager. Returns null when the
     * package is not found.
     */
    public final LauncherItem findOrCreateAppEntry(LauncherHost host) {
        ItemStore store = (ItemStore) callbacks;
        ColorItem existing = null;
        // Only this scan holds the store's monitor; the PackageManager work after it runs without
        // it.
        synchronized (store) {
            for (ColorItem colorItem : store.slots) {
                if (colorItem != null && ObjectUtils.equals(colorItem.host, host)) {
                    if (!colorItem.isCacheable()) {
                        existing = null;
                        break;
                    } else if (existing != null) {
                        existing = null;
                        break;
                    } else {
                        existing = colorItem;
                    }
                }
            }
        }
        if (existing != null) {
            return existing;
        }

        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo si = DialogHelper2.getApplicationInfo(pm, host.packageName, true);
            PackageHelper helper = this.packageHelper;
            UserHandle user = host.userHandle;
            helper.getClass();
            InstalledAppItem appItem = new InstalledAppItem(si, pm, user, helper.iconCache, helper.labelCache);
            String packageName = appItem.packageName;
            // An item the store already holds for this host and package wins over the new
            // InstalledAppItem, so callers get that existing instance.
            for (ColorItem colorItem : (ArrayList<ColorItem>) ((ItemStore) callbacks).getItemsMatching(host)) {
                if (ObjectUtils.equals(colorItem.packageName, packageName)) {
                    return colorItem;
                }
            }
            return appItem;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Only managed-profile added or removed actions launch an ApplyChangesJob in the callback's
     * storage scope; any other action is ignored.
     */
    @Override
    public final void onProfileBroadcast(Intent broadcastIntent, String action) {
        if (ObjectUtils.equals(action, "android.intent.action.MANAGED_PROFILE_REMOVED")
            || ObjectUtils.equals(action, "android.intent.action.MANAGED_PROFILE_ADDED")) {
            LauncherAppsCallback shortcuts = (LauncherAppsCallback) clock;
            shortcuts.getClass();
            ApplyChangesJob job = new ApplyChangesJob(shortcuts, null);
            Coroutines.launch(shortcuts.storage, null, job, 3);
        }
    }

    /**
     * Two passes, only for items of the current user: items from SetOps.difference(added, removed)
     * dismiss matching disabled listeners, and items in packagesChanged refresh matching enabled
     * ones. Each match launches its own job, so one package can start several.
     */
    @Override
    public final void onPackagesChanged(Set packagesAdded, Set packagesRemoved, Set packagesChanged) {
        for (LauncherItem item : (Iterable<LauncherItem>) SetOps.difference(packagesAdded, packagesRemoved)) {
            if (android.os.Process.myUserHandle().equals(item.host.user)) {
                for (PromptState qc : (ArrayList<PromptState>) pendingUpdates) {
                    if (ObjectUtils.equals(item.host.packageName, qc.packageName)) {
                        if (!qc.enabled) {
                            Coroutines.launch(scope, null, new PromptDismissJob(this, qc, null), 3);
                        }
                    }
                }
            }
        }
        for (LauncherItem item : (Set<LauncherItem>) packagesChanged) {
            if (android.os.Process.myUserHandle().equals(item.host.user)) {
                for (PromptState qc : (ArrayList<PromptState>) pendingUpdates) {
                    if (ObjectUtils.equals(item.host.packageName, qc.packageName)) {
                        if (qc.enabled) {
                            Coroutines.launch(scope, null, new PromptRefreshJob(this, qc, null), 3);
                        }
                    }
                }
            }
        }
    }

    /**
     * The listener is stored before its SuspendLoadContinuation is launched in scope.
     */
    public final void addListener(UpdateListener pendingUpdate) {
        pendingUpdates.add(pendingUpdate);
        SuspendLoadContinuation job = new SuspendLoadContinuation(this, pendingUpdate, null);
        Coroutines.launch(scope, null, job, 3);
    }

    /** Whether the package is installed for this user. */
    public final boolean isInstalled(String packageName) {
        try {
            // Flags 0: only whether the lookup succeeds matters; NameNotFoundException means not
            // installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
