package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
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

  public VersionedPrefs(int version, boolean lenient) {
    this.version = version;
    this.lenient = lenient;
    this.prefs = (SharedPreferences) KoinHolder.current().registry.rootScope
            .resolve(null, ClassKey.of(SharedPreferences.class), null);
    this.context = (Context) KoinHolder.current().registry.rootScope
            .resolve(null, ClassKey.of(Context.class), null);

    // Versions from 1201 on are only accepted when lenient and exactly 1201.
    if ((version < 1201) || (lenient && (version == 1201)))
      Helpers.launch((CoroutineScope) KoinHolder.current().registry.rootScope
                      .resolve(null, ClassKey.of(CoroutineScope.class), null),
              null, new CheckPreferencesCoroutine(this, null), 3);
    else throw new IllegalArgumentException("Failed requirement.".toString());
  }

  @Override
  public final KoinInstance getKoin() {
    return KoinHolder.current();
  }

  public final Object collectSettings(SettingsRequest request, Continuation n) {

    var deps =
            (LauncherDependencies)
                    KoinHolder.current().registry.rootScope.resolve(
                        null, ClassKey.of(LauncherDependencies.class), null);

    var restorer =
            new PurchaseRestorer(
                    false,
                    request,
                    deps.settingsStore,
                    deps.preferences,
                    deps.database,
                    deps.iconCache,
                    deps.appCache,
                    deps.shortcutStore,
                    deps.widgetStore,
                    deps.themeStore,
                    deps.iconPackStore,
                    deps.backupStore);

    var result = restorer.collect(n);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;

    return Unit.INSTANCE;
  }

  public final Object migrateStep(int toVersion, Callback edit, ContinuationFrame n) {

    return this.migrateTo(toVersion - 1, edit, n);
  }

  public final Object migrateTo(int toVersion, Callback edit, ContinuationFrame n) {
    var currentVersion = this.version;

    if (((toVersion < 1201) && (currentVersion <= toVersion)) || (this.lenient && (toVersion >= currentVersion))) {
      var result = edit.invoke(n);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
    }
    return Unit.INSTANCE;
  }

  public final void editPrefs(Callback edit) {
    var editor = prefs.edit();

    edit.invoke(editor);

    editor.apply();
  }
}
