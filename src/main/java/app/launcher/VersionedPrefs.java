/*
 * Helper for preference migration, bound to a stored version number and a lenient flag.
 * Construction pulls SharedPreferences, Context and a CoroutineScope from the current Koin root
 * scope and, if the version passes its check, launches a check coroutine on that scope.
 * migrateStep and migrateTo use version and lenient to decide whether a suspending edit runs.
 * editPrefs wraps a batch of changes in one editor, and collectSettings builds a PurchaseRestorer
 * from stores resolved through Koin and awaits its collect call.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import common.KoinHolder;
import common.ShortcutStore;
import common.WidgetStore;
import dralalio.launcher.savesystem.Database;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class VersionedPrefs implements KoinAware {
  public static final VersionedPrefsCompanion Companion = new VersionedPrefsCompanion();

  public final int version;
  public final boolean lenient;
  public final SharedPreferences prefs;
  public final Context context;

  /**
   * Version check by example: 1200 passes, 1201 passes only when lenient, and 1202 always throws
   * IllegalArgumentException. On success, construction itself starts CheckPreferencesCoroutine
   * with this object, so the coroutine may run before the caller finishes using the new instance.
   */
  public VersionedPrefs(int version, boolean lenient) {
    this.version = version;
    this.lenient = lenient;
    // prefs and context are resolved once here, so they stay fixed for the object's lifetime even
    // if the Koin bindings change later.
    this.prefs = (SharedPreferences) KoinHolder.current().registry.rootScope
            .resolve(null, ClassKey.of(SharedPreferences.class), null);
    this.context = (Context) KoinHolder.current().registry.rootScope
            .resolve(null, ClassKey.of(Context.class), null);

    // Versions from 1201 on are only accepted when lenient and exactly 1201.
    if ((version < 1201) || (lenient && (version == 1201)))
      CoroutineBuilders.launch((CoroutineScope) KoinHolder.current().registry.rootScope
                      .resolve(null, ClassKey.of(CoroutineScope.class), null),
              null, new CheckPreferencesCoroutine(this, null), 3);
    else throw new IllegalArgumentException("Failed requirement.".toString());
  }

  @Override
  public final Koin getKoin() {
    return KoinHolder.current();
  }

  /**
   * Dependencies are looked up from Koin on each call, not at construction. The false flag and the
   * two nulls go to PurchaseRestorer as given.
   */
  public final Object collectSettings(ReinitType request, Continuation n) {

    var deps = KoinHolder.current().registry.rootScope;

    var restorer =
            new PurchaseRestorer(
                    false,
                    request,
                    (SettingsStore) deps.get(null, ClassKey.of(SettingsStore.class), null),
                    prefs,
                    (Database) deps.get(null, ClassKey.of(Database.class), null),
                    (IconCache) deps.get(null, ClassKey.of(IconCache.class), null),
                    null,
                    (ShortcutStore) deps.get(null, ClassKey.of(ShortcutStore.class), null),
                    (WidgetStore) deps.get(null, ClassKey.of(WidgetStore.class), null),
                    (IconPackStore) deps.get(null, ClassKey.of(Clock2.class), null),
                    null,
                    context.getPackageManager());

    var result = restorer.collect(n);
    // Returning the suspension marker hands control back to the caller's coroutine. A completed
    // collect's own result is discarded in favour of Unit.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;

    return Unit.INSTANCE;
  }

  /**
   * Checks against the version just before toVersion: migrateStep(1200, ...) delegates to
   * migrateTo(1199, ...).
   */
  public final Object migrateStep(int toVersion, Function1 edit, Continuation n) {

    return this.migrateTo(toVersion - 1, edit, n);
  }

  public final Object migrateTo(int toVersion, Function1 edit, Continuation n) {
    var currentVersion = this.version;

    // The edit runs when toVersion is below 1201 and at or above the stored version, or when
    // lenient and toVersion is at or above it. For example, version 1100 with toVersion 1150 runs,
    // but version 1200 with toVersion 1150 never does. The lenient branch only adds targets from
    // 1201 up.
    if (((toVersion < 1201) && (currentVersion <= toVersion)) || (this.lenient && (toVersion >= currentVersion))) {
      // The edit receives only the continuation, so it must be a suspending block with no other
      // arguments.
      var result = edit.invoke(n);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
    }
    return Unit.INSTANCE;
  }

  public final void editPrefs(Function1<? super SharedPreferences.Editor, ?> edit) {
    var editor = prefs.edit();

    edit.invoke(editor);

    // apply writes in the background; if edit throws, apply is never reached and the pending
    // changes are dropped.
    editor.apply();
  }
}
