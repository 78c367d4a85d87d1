/*
 * Supplies a default ActivityOptions instance through the platform makeBasic factory.
 */
package app.launcher;

import android.app.ActivityOptions;

public abstract class BasicActivityOptions {
    public static ActivityOptions basicOptions() {
        return ActivityOptions.makeBasic();
    }
}
