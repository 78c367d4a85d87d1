/*
 * Application entry point that pulls launcher services out of the Koin root scope on start, closes
 * the shared Koin instance on terminate and passes heavier memory-trim signals to a MemoryTrimmer.
 * onCreate runs AppInitializer.init before any rootScope lookup. The trimmer it stores is what
 * onTrimMemory later reads. The KoinHolder lock, which KoinInitializer also takes, guards the
 * holder's Koin field.
 */
package dralalio.launcher.core;

import android.app.Application;
import android.content.SharedPreferences;

import app.launcher.AppInitializer;
import app.launcher.ClassKey;
import app.launcher.ClearSuggestionsContinuation;
import app.launcher.CoroutineLauncher;
import app.launcher.DialogFactory2;
import common.KoinHolder;
import app.launcher.Koin;
import app.launcher.Logger2;
import app.launcher.MemoryTrimmer;
import app.launcher.RemoteConfig;
import app.launcher.TrimLevel;
import app.launcher.UserDataRefreshScheduler;
import app.launcher.VersionedPrefs;
import dralalio.launcher.niagarald.UserDataManager;
import kotlinx.coroutines.CoroutineScope;

public final class LauncherApplication extends Application {
    public static final AppInitializer Companion = new AppInitializer();

    public static boolean debugEnabled = false;

    public static boolean startupFlagB = false;

    public MemoryTrimmer memoryTrimmer;

    @Override
    public final void onCreate() {
        super.onCreate();
        Logger2.logger.log("onCreateApp");
        // androidx.startup's provider has run KoinInitializer already where the host installs providers first
        AppInitializer.init(this);
        // Stored in a field so onTrimMemory can reach it; until this line runs the field is null,
        // and trim callbacks then only reach the superclass, without logging or trimming.
        memoryTrimmer = (MemoryTrimmer) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(MemoryTrimmer.class), null);
        VersionedPrefs.Companion.checkVersion(
                (SharedPreferences) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(SharedPreferences.class), null));
        UserDataRefreshScheduler.start(this,
                (UserDataManager) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(UserDataManager.class), null),
                (RemoteConfig) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(RemoteConfig.class), null));
        CoroutineScope appScope = (CoroutineScope) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(CoroutineScope.class), null);
        // The continuation gets a supplier rather than a Koin object, so it reads whatever
        // instance the holder has at the moment it runs.
        CoroutineLauncher.launch(appScope, null, new ClearSuggestionsContinuation(() -> KoinHolder.current().koin), 3);
    }


    @Override
    public final void onTerminate() {
        super.onTerminate();
        // KoinInitializer.create takes this same lock, so closing and clearing cannot interleave
        // with a start; once the field is null, a later create can start a fresh instance instead
        // of throwing.
        synchronized (KoinHolder.lock) {
            Koin instance = KoinHolder.koin;
            if (instance != null) {
                instance.close();
            }

            KoinHolder.koin = null;
        }
    }


    @Override
    public final void onTrimMemory(int trimLevel) {
        MemoryTrimmer trimmer = this.memoryTrimmer;
        if (trimmer != null) {
            Logger2 logger = Logger2.logger;
            logger.log(DialogFactory2.format("onTrimMemory (trimLevel=", trimLevel, ")"));
            // Trim on moderate or higher levels, and when running low or critical on memory.
            if (trimLevel >= 60 || trimLevel == 10 || trimLevel == 15) {
                trimmer.trimHandler.trim(TrimLevel.DEFAULT);
            }

        }
        super.onTrimMemory(trimLevel);
    }
}
