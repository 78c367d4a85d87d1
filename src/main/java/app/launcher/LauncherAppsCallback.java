/*
 * Bridges the system LauncherApps service to the launcher's data layer. The constructor fetches
 * the service and registers this object for package and shortcut callbacks. Each package event
 * becomes a set of TimestampedKey values, built from the package name and the profile serial that
 * the host maps from the user. That set goes to dispatchUpdate, which picks an upsert or delete
 * task by update type on the shared dataManager. Shortcut changes go to the optional listener
 * instead. Query helpers list activities per profile, fetch shortcuts and resolve one component,
 * and the shortcut query returns an empty list when the service call fails.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.DeadSystemException;
import android.os.Process;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public final class LauncherAppsCallback extends LauncherApps.Callback implements Clock2, IconPackStore {
    /**
     * dispatchUpdate dereferences this without a null check, so it must be assigned before any
     * package callback arrives.
     */
    public ShortcutComponents dataManager;
    public boolean initialized;
    /**
     * Optional; when it is null, onShortcutsChanged drops shortcut changes.
     */
    public ShortcutListener listener;
    public final LauncherApps launcherApps;
    public final ProfileHost host;
    public final Context context;
    public final LauncherScope storage;
    public final SchedulerHolder scheduler;
    public final UpdateCallback updater;
    public final UserRegistry userRegistry;
    public final int flagsMask = 11;

    public LauncherAppsCallback(ProfileHost host, Context context, LauncherScope storage, SchedulerHolder scheduler,
            UpdateCallback updater, UserRegistry userRegistry) {
        this.host = host;
        this.context = context;
        this.storage = storage;
        this.scheduler = scheduler;
        this.updater = updater;
        this.userRegistry = userRegistry;
        // "launcherapps" is the name of the LauncherApps system service.
        Object systemService = this.context.getSystemService("launcherapps");
        this.launcherApps = (LauncherApps) systemService;
        this.initialized = true;
        // Registration comes last so that every final field is assigned before the system can call
        // back into this object.
        this.launcherApps.registerCallback(this);
    }

    /**
     * Bit 16 of i2 discards the given ID list. With a null package, no package, activity or ID
     * filter is set, so the query spans every package for that user and only the flags in i narrow
     * it.
     */
    public static ArrayList queryShortcuts$default(LauncherAppsCallback launcherAppsCallback, int i, String str, UserHandle userHandle, List list, int i2) {
        if ((i2 & 16) != 0) {
            list = null;
        }
        launcherAppsCallback.getClass();
        List items = EmptyValues.EMPTY_LIST;
        LauncherApps.ShortcutQuery query = ShortcutQueryBuilder.newQuery();
        ShortcutQueryBuilder.setQueryFlags(query, i);
        if (str != null) {
            ShortcutQueryBuilder.setPackage(query, str);
            ShortcutQueryBuilder.setActivity(query, null);
            ShortcutQueryBuilder.setShortcutIds(query, list);
        }
        try {
            if (false) {
                // lets the checked DeadSystemException be caught below
                throw (DeadSystemException) null;
            }
            // If the service throws DeadSystemException or a RuntimeException, or returns null,
            // items stays the empty list and the method returns an empty ArrayList.
            List shortcuts = launcherAppsCallback.launcherApps.getShortcuts(query, userHandle);
            if (shortcuts != null) {
                items = shortcuts;
            }
        } catch (DeadSystemException unused) {
        } catch (RuntimeException unused2) {
        }
        ArrayList arrayList = new ArrayList(IterableUtils.sizeOrDefault((Iterable) items, 10));
        Iterator<ShortcutInfo> it = ((List) items).iterator();
        while (it.hasNext()) {
            // Each ShortcutInfo is wrapped with the host and a new LauncherShortcutOps over the
            // same LauncherApps instance.
            arrayList.add(new ShortcutInfoAdapter(launcherAppsCallback.host, new LauncherShortcutOps(launcherAppsCallback.launcherApps), it.next()));
        }
        return arrayList;
    }

    /**
     * Maps component references to package-level keys. For example, one ref {com.a/.Main, user U}
     * yields a singleton of TimestampedKey("com.a", U), while an empty or larger set fills an
     * ArrayListSet.
     */
    public static final Set toPackageSet(LauncherAppsCallback launcherAppsCallback, HashSet hashSet) {
        launcherAppsCallback.getClass();
        if (hashSet.size() == 1) {
            ComponentRef componentRef = (ComponentRef) ListUtils.getOnlyElement(hashSet);
            return Collections.singleton(new TimestampedKey(componentRef.component.getPackageName(), componentRef.user));
        }
        ArrayListSet arrayListSet = new ArrayListSet();
        for (ComponentRef componentRef2 : (HashSet<ComponentRef>) hashSet) {
            arrayListSet.add(new TimestampedKey(componentRef2.component.getPackageName(), componentRef2.user));
        }
        return arrayListSet;
    }

    /**
     * Gathers the activities of every profile handle the host reports. A null package asks
     * LauncherApps for all packages.
     */
    public final Collection getAllActivities() {
        ProfileHost profileHost = this.host;
        ArrayList profileHandles = ((ProfileManager) profileHost).getProfileHandles();
        List activities;
        // With one profile, the service's list is returned as is. Otherwise the lists are
        // concatenated, and with zero profiles the result is an empty list.
        if (profileHandles.size() == 1) {
            activities = getActivities(null, (UserHandle) ListUtils.getFirst(profileHandles));
        } else {
            ArrayList allActivities = new ArrayList();
            Iterator it = profileHandles.iterator();
            while (it.hasNext()) {
                ItemSorter.addAll((Iterable) getActivities(null, (UserHandle) it.next()), allActivities);
            }
            activities = allActivities;
        }
        return (Collection) activities;
    }

    public final boolean hasShortcutPermission() {
        // Before Nougat, the check is skipped and permission is assumed.
        if (!BuildFlags.isNougat) {
            return true;
        }
        // A SecurityException or IllegalStateException is logged and reported as no permission, so
        // callers never see the exception.
        try {
            return this.launcherApps.hasShortcutHostPermission();
        } catch (SecurityException e) {
            AppUtils.logError(e, "Failed to make shortcut manager call");
            return false;
        } catch (IllegalStateException e2) {
            AppUtils.logError(e2, "Failed to make shortcut manager call");
            return false;
        }
    }

    public final List getActivities(String str, UserHandle userHandle) {
        // A null user is not an error here: a warning is logged and the calling process's own user
        // is queried instead.
        if (userHandle == null) {
            AppUtils.logWarning(new IllegalArgumentException("userHandle is null, falling back to primary user"));
            userHandle = android.os.Process.myUserHandle();
        }
        return this.launcherApps.getActivityList(str, userHandle);
    }

    /**
     * Every package in the array is sent as an UPSERT under the serial of one user. For example,
     * ["a","b"] with serial 10 yields keys (a,10) and (b,10), and an empty array dispatches an
     * empty set.
     */
    public final void updatePackages(String[] strArr, UserHandle userHandle) {
        UpdateType updateType = UpdateType.UPSERT;
        long serialForHandle = ((ProfileManager) this.host).getSerialForHandle(userHandle);
        Set packages;
        if (strArr.length == 1) {
            int length = strArr.length;
            if (length == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            if (length != 1) {
                throw new IllegalArgumentException("Array has more than one element.");
            }
            // The single-element branch returns an immutable singleton instead of allocating an
            // ArrayListSet.
            packages = Collections.singleton(new TimestampedKey(strArr[0], serialForHandle));
        } else {
            ArrayListSet arrayListSet = new ArrayListSet();
            for (String str : strArr) {
                arrayListSet.add(new TimestampedKey(str, serialForHandle));
            }
            packages = arrayListSet;
        }
        dispatchUpdate(packages, updateType);
    }

    /**
     * Does a linear search of the component's package activities for an exact ComponentName match,
     * and returns null when none matches.
     */
    public final LauncherActivityInfo resolveActivity(ComponentUser componentUser) {
        Object obj;
        ComponentName componentName = componentUser.component;
        Iterator it = ((Iterable) getActivities(componentName.getPackageName(), componentUser.user)).iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (StringUtils.isEqual(((LauncherActivityInfo) obj).getComponentName(), componentName)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (LauncherActivityInfo) obj;
    }

    public final void dispatchUpdate(Set set, UpdateType updateType) {
        ShortcutComponents shortcutComponents = this.dataManager;
        // The getClass call throws NullPointerException if dataManager has not been set.
        shortcutComponents.getClass();
        UpdateType updateType2 = UpdateType.UPSERT;
        RefreshState refreshState = shortcutComponents.refreshState;
        // Any type other than UPSERT clears the refresh state before the task is built.
        if (updateType != updateType2) {
            refreshState.reset();
        }
        int ordinal = updateType.ordinal();
        // Ordinal 0 records the keys in the refresh state and builds an upsert task from the
        // handler in mode 0. Ordinal 1 does the same without recording, ordinal 2 uses the
        // subsystem's components in mode 1, ordinal 3 builds a delete task from databaseConfig,
        // and any other ordinal does nothing.
        if (ordinal == 0) {
            refreshState.apply(set);
            new ShortcutUpsertTask(set, shortcutComponents.handler.config, shortcutComponents.handler.session, shortcutComponents.handler.database, shortcutComponents.handler.accountState, 0);
        } else if (ordinal == 1) {
            ShortcutHandler shortcutHandler = shortcutComponents.handler;
            new ShortcutUpsertTask(set, shortcutHandler.config, shortcutHandler.session, shortcutHandler.database, shortcutHandler.accountState, 0);
        } else if (ordinal != 2) {
            if (ordinal == 3) {
                DatabaseConfig databaseConfig = shortcutComponents.databaseConfig;
                new ShortcutDeleteTask(set, databaseConfig.config, databaseConfig.session, databaseConfig.database);
            }
        } else {
            ShortcutSubsystem shortcutSubsystem = shortcutComponents.subsystem;
            new ShortcutUpsertTask(set, shortcutSubsystem.config, shortcutSubsystem.session, shortcutSubsystem.database, shortcutSubsystem.accountState, 1);
        }
    }

    @Override
    public final void onPackageAdded(String str, UserHandle userHandle) {
        Logger2.debugLog.debug("onPackageAdded: " + str + " user: " + userHandle + " isDefaultUser: " + StringUtils.isEqual(userHandle, Process.myUserHandle()));
        // A single added package becomes a one-key set under the user's profile serial.
        dispatchUpdate(Collections.singleton(new TimestampedKey(str, ((ProfileManager) this.host).getSerialForHandle(userHandle))), UpdateType.UPSERT);
    }

    @Override
    public final void onPackageChanged(String str, UserHandle userHandle) {
        Logger2.debugLog.debug("onPackageChanged: ".concat(str));
        dispatchUpdate(Collections.singleton(new TimestampedKey(str, ((ProfileManager) this.host).getSerialForHandle(userHandle))), UpdateType.UPSERT);
    }

    @Override
    public final void onPackageRemoved(String str, UserHandle userHandle) {
        Logger2.debugLog.debug("onPackageRemoved: ".concat(str));
        // Removal uses REMOVE_HIDE, so the refresh state is reset before dispatch.
        dispatchUpdate(Collections.singleton(new TimestampedKey(str, ((ProfileManager) this.host).getSerialForHandle(userHandle))), UpdateType.REMOVE_HIDE);
    }

    @Override
    public final void onPackagesAvailable(String[] strArr, UserHandle userHandle, boolean z) {
        Logger2.debugLog.debug("onPackagesAvailable: " + Arrays.toString(strArr));
        // Runs only when initialized is false. It is set back to true first, so later calls take
        // the per-package update path.
        if (!this.initialized) {
            this.initialized = true;
            // Applies changes through an ApplyChangesJob launched on the storage scope instead of
            // updating the listed packages.
            AppUtils.launch$default(this.storage, null, new ApplyChangesJob(this, null), 3);
        } else {
            UpdateType updateType = UpdateType.UPSERT;
            updatePackages(strArr, userHandle);
        }
    }

    @Override
    public final void onPackagesSuspended(String[] strArr, UserHandle userHandle) {
        // Suspension is treated as an upsert of the affected packages so their stored state is
        // refreshed.
        super.onPackagesSuspended(strArr, userHandle);
        Logger2.debugLog.debug("onPackagesSuspended: " + Arrays.toString(strArr));
        UpdateType updateType = UpdateType.UPSERT;
        updatePackages(strArr, userHandle);
    }

    @Override
    public final void onPackagesUnavailable(String[] strArr, UserHandle userHandle, boolean z) {
        // Only logs; no update is dispatched for packages becoming unavailable.
        Logger2.debugLog.debug("onPackagesUnavailable: " + Arrays.toString(strArr));
    }

    @Override
    public final void onPackagesUnsuspended(String[] strArr, UserHandle userHandle) {
        // Unsuspension refreshes the same packages through an upsert, mirroring
        // onPackagesSuspended.
        super.onPackagesUnsuspended(strArr, userHandle);
        Logger2.debugLog.debug("onPackagesUnsuspended " + Arrays.toString(strArr));
        UpdateType updateType = UpdateType.UPSERT;
        updatePackages(strArr, userHandle);
    }

    @Override
    public final void onShortcutsChanged(String str, List list, UserHandle userHandle) {
        super.onShortcutsChanged(str, list, userHandle);
        // Only the package key is forwarded; the changed shortcut list itself is not passed on,
        // and nothing happens when the build flag is off.
        if (BuildFlags.isNougat) {
            TimestampedKey timestampedKey = new TimestampedKey(str, ((ProfileManager) this.host).getSerialForHandle(userHandle));
            ShortcutListener shortcutListener = this.listener;
            if (shortcutListener != null) {
                Set set = Collections.singleton(timestampedKey);
                // The listener is assumed to be a FlowRunner; any other implementation would fail
                // this cast.
                FlowRunner flowRunner = (FlowRunner) shortcutListener;
                Logger2.debugLog.debug("onNougatShortcutsChanged: %s", set);
                flowRunner.shortcutUpdater.update(set);
            }
        }
    }

    public final void startAppDetails(PackageUser packageUser, String str, Rect rect, Bundle bundle) {
        // ComponentName rejects a null class name, so a missing one becomes an empty string and
        // only the package identifies the app.
        if (str == null) {
            str = "";
        }
        this.launcherApps.startAppDetailsActivity(new ComponentName(packageUser.packageName, str), packageUser.user, rect, bundle);
    }

    /** Opens the system's details screen of an app (class name may be null) for the given host. */
    public final void startAppDetails(LauncherHost host, String str, Rect rect, Bundle bundle) {
        // Repackages the host's package and user so that both overloads share one code path.
        startAppDetails(new PackageUser(host.packageName, host.user), str, rect, bundle);
    }
}
