/*
 * Rebuilds the stored launcher items from the activities the launcher-apps source reports, then
 * reloads the in-memory item store. Every step runs while holding itemStore.lock, so other code
 * that synchronizes on that lock cannot run between the steps. The coroutine body builds the new
 * item list first. It then clears the package, shortcut and widget tables, calls runInTransaction
 * and replaces the item rows. Last, it loads a fresh snapshot and invalidates the cache.
 */
package app.launcher;

import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.SQLException;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AppListSync extends SuspendLambda implements Function2 {

  public final ItemStore itemStore;
  public final Clock2 launcherApps;
  public final AccountState2 infoFactory;
  public final PackageManager packageManager;
  public final Database database;
  public final ClockRepository lock;

  public AppListSync(
      ItemStore itemStore,
      Clock2 launcherApps,
      AccountState2 infoFactory,
      PackageManager packageManager,
      Database database,
      ClockRepository clockRepository,
      Continuation continuation) {
    super(2, continuation);
    this.itemStore = itemStore;
    this.launcherApps = launcherApps;
    this.infoFactory = infoFactory;
    this.packageManager = packageManager;
    this.database = database;
    this.lock = clockRepository;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new AppListSync(
        itemStore, launcherApps, infoFactory, packageManager, database, lock, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    AppListSync sync = (AppListSync) create((CoroutineScope) scope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    // The body has no suspension points, so the whole rebuild completes before invoke returns
    // Unit.
    sync.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(object);

    synchronized (itemStore.lock) {
      Collection activities = ((ActivityListProvider) launcherApps).getAllActivities();
      ArrayList items = new ArrayList(activities.size());
      AppItemLoader loader = infoFactory.getLoader();
      // Positions start at 1 and advance only when an item is created, so skipped activities leave
      // no gaps. If the second of three activities is skipped, the third gets index 2.
      int index = 1;

      for (Object activity : activities) {
        PackageInfo packageInfo =
            DialogHelper2.getPackageInfo(
                packageManager, ((LauncherActivityInfo) activity).getComponentName().getPackageName());

        // Activities whose package info cannot be found are left out of the new item list.
        if (packageInfo != null) {
          try {
            items.add(loader.createItem((LauncherActivityInfo) activity, packageInfo, index, true));
            index++;
          } catch (SQLException e) {
            ErrorLogger.logException(e);
          }
        }
      }

      // Each cleanup step has its own try, so a failure is logged and the later steps still run.
      try {
        database.getPackageDao().deleteAll();
      } catch (SQLException e) {
        ErrorLogger.logException(e);
      }

      try {
        ((ShortcutDao) database.getShortcutDao()).deleteAll();
      } catch (SQLException e) {
        ErrorLogger.logException(e);
      }

      try {
        database.getWidgetDao().deleteAll();
      } catch (SQLException e) {
        ErrorLogger.logException(e);
      }

      try {
        ((FeedManager) lock).runInTransaction();
      } catch (SQLException e) {
        ErrorLogger.logException(e);
      }

      // Delete and insert share one try. If deleteAll fails, insertAll is skipped and the old item
      // rows remain.
      try {
        database.getItemDao().deleteAll();
        database.getItemDao().insertAll(items);
      } catch (SQLException e) {
        ErrorLogger.logException(e);
      }

      // The store reloads from the database even when earlier steps failed, then invalidates its
      // cache.
      itemStore.load(new LauncherDataSnapshot(database));
      itemStore.invalidateCache();
    }

    return Unit.INSTANCE;
  }
}
