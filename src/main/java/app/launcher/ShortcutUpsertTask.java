package app.launcher;

import android.content.ComponentName;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.exception.EntityException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Stores the apps of the packages of the set (added, changed or gone): for each (package, user serial) key, the App
 * rows of the activities the package lists now (a row the table has for the activity is updated; the rows of a
 * package that is not installed go), then the item store is loaded again from the table and its package listeners
 * are told, on the main thread, of the packages' items added, updated and removed. Runs off the main thread; starts
 * on construction.
 */
public class ShortcutUpsertTask implements Function2<Object, Object, Object> {
    public final Set set;
    public final CoroutineScope config;
    public final Dispatcher session;
    public final Database database;
    public final AppCache accountState;
    public final int kind;
    public final Job job;

    public ShortcutUpsertTask(Set set, CoroutineScope config, Dispatcher session, Database database,
                              AppCache accountState, int kind) {
        this.set = set;
        this.config = config;
        this.session = session;
        this.database = database;
        this.accountState = accountState;
        this.kind = kind;
        this.job = CoroutineBuilders.launch(config, Dispatchers.getIO(), this, 2);
    }

    public void upsert() {
        ItemStore store = (ItemStore) session;
        AccountState2 apps = (AccountState2) accountState;
        AppItemLoader loader = apps.getLoader();
        LauncherApps launcherApps = apps.context.getSystemService(LauncherApps.class);
        PackageManager packageManager = apps.context.getPackageManager();
        AppItemDao rows = database.invalidateCache();
        ArrayList<LauncherHost> hosts = new ArrayList<>();
        Set<LauncherItem> added = new LinkedHashSet<>();
        Set<LauncherItem> updated = new LinkedHashSet<>();
        Set<LauncherItem> removed = new LinkedHashSet<>();
        synchronized (store.lock) {
            for (Object element : set) {
                TimestampedKey key = (TimestampedKey) element;
                UserHandle user = apps.profiles.getHandleForSerial(key.expiryMillis);
                if (user == null) {
                    continue;
                }
                LauncherHost host = new LauncherHost(key.token, user);
                hosts.add(host);
                removed.addAll(store.getItemsMatching(host));
                PackageInfo packageInfo;
                try {
                    packageInfo = DialogHelper2.getPackageInfo(packageManager, key.token, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    rows.deletePackage(key.expiryMillis, key.token);
                    continue;
                }
                for (LauncherActivityInfo activity : launcherApps.getActivityList(key.token, user)) {
                    ComponentName component = activity.getComponentName();
                    Integer id = rows.isSupported(key.expiryMillis, component.getPackageName(),
                            component.getClassName());
                    try {
                        rows.insert(loader.createItem(activity, packageInfo, id != null ? id : 0, true));
                    } catch (EntityException e) {
                        ErrorLogger.logException(e);
                    }
                }
            }
            store.load(new LauncherDataSnapshot(database));
            store.invalidateCache();
            Set<ItemKey> previousKeys = new HashSet<>();
            for (LauncherItem item : removed) {
                previousKeys.add(item.itemKey);
            }
            for (LauncherHost host : hosts) {
                for (LauncherItem item : (ArrayList<LauncherItem>) store.getItemsMatching(host)) {
                    (previousKeys.remove(item.itemKey) ? updated : added).add(item);
                }
            }
            removed.removeIf(item -> !previousKeys.contains(item.itemKey));
        }
        if (!added.isEmpty() || !updated.isEmpty() || !removed.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> {
                for (PackageChangeListener listener : store.packageChangeListeners) {
                    listener.onPackagesChanged(added, updated, removed);
                }
            });
        }
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        upsert();
        return Unit.INSTANCE;
    }
}
