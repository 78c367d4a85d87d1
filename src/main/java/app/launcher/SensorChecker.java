package app.launcher;

import android.content.Context;

/** Checks which sensors the device has (e.g. the hinge angle sensor of foldables), from the given context. */
public class SensorChecker {
    public final Context context;

    public SensorChecker(Context context) {
        this.context = context;
    }
}
