/*
 * Static wrappers that pass Up-navigation requests straight to the given Activity's own methods
 * and return the platform's result unchanged; no state is kept between calls.
 */
package app.launcher;

import android.app.Activity;
import android.content.Intent;

public abstract class ActivityNavigationCompat {
    public static boolean shouldRecreateTask(Activity activity, Intent intent) {
        return activity.shouldUpRecreateTask(intent);
    }

    public static boolean navigateUp(Activity activity, Intent intent) {
        return activity.navigateUpTo(intent);
    }

    public static Intent getParentActivityIntent(Activity activity) {
        return activity.getParentActivityIntent();
    }
}
