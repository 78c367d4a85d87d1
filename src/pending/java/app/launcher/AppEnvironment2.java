/*
 * Gives access to a context plus storage, settings, scheduler and insets.
 */
package app.launcher;

import android.content.Context;

public interface AppEnvironment2 {
    Context getContext();
    AppIdFormatter getStorage();
    AppUtils getSettings();
    MeasurementLogger getScheduler();
    InsetsSpec getInsets();
}
