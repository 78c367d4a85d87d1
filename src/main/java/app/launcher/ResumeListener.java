package app.launcher;

import android.app.Activity;

import java.util.Set;

/** Hears of app groups changing and of permission results; each listener overrides what it cares about. */
public interface ResumeListener {
    /** Apps (package names) were added, removed or changed. */
    default void onGroupsChanged(Set added, Set removed, Set changed) {
    }

    /** The user answered a permission request in the activity. */
    default void onPermissionResult(Activity activity, String permission, boolean granted) {
    }

    /** The launcher came to the front again; listeners that keep no screen state ignore it. */
    default void onResume() {
    }

    /** A media item was attached to a listener's screen; listeners that show no media ignore it. */
    default void onAttached(ObjectHolder holder) {
    }
}
