/*
 * Startup initializer that starts the shared Koin instance once and then reports to the crash
 * reporter how long startup took. The start happens under KoinHolder.lock, which
 * LauncherApplication.onTerminate also takes to close and clear the instance.
 */
package dralalio.launcher.core.startup;

import android.content.Context;

import app.launcher.CrashController;
import app.launcher.CrashReporterCore;
import app.launcher.EmptyLists;
import app.launcher.Initializer;
import app.launcher.InitializerCompanion;
import common.KoinConfigurator;
import common.KoinHolder;
import common.KoinInitEvent;
import app.launcher.KoinPlatform;
import app.launcher.KoinStartResult;

import java.util.List;

import org.koin.core.error.KoinAppAlreadyStartedException;

public final class KoinInitializer implements Initializer {

    public static final InitializerCompanion Companion = new InitializerCompanion();

    @Override
    public final List dependencies() {
        // No other initializer has to run before this one.
        return EmptyLists.EMPTY;
    }

    @Override
    public final Object create(Context context) {
        KoinConfigurator configurator = new KoinConfigurator(context, 0);
        KoinStartResult result;
        synchronized (KoinHolder.lock) {
            result = new KoinStartResult();
            if (KoinHolder.koin != null) {
                throw new IllegalStateException(new KoinAppAlreadyStartedException("A Koin Application has already been started"));
            }
            // The instance is published before configure runs, so the holder already points at it
            // during configuration; a second start while it is set throws above.
            KoinHolder.koin = result.koin;
            configurator.configure(result);
            result.koin.finishStart();
        }

        CrashController crashController = KoinPlatform.getStartupHolder().crashController;

        // Measured from the crash controller's recorded start time, e.g. a start of 1000 and a
        // current time of 1250 gives 250 ms.
        long startupDuration = System.currentTimeMillis() - crashController.startTimeMillis;
        CrashReporterCore crashReporter = crashController.crashReporter;
        KoinInitEvent event = new KoinInitEvent(crashReporter, startupDuration, "Koin initialized");
        crashReporter.eventQueue.enqueue(event);
        return result;
    }
}
