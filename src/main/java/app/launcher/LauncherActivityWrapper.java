/*
 * Pairs a LauncherActivityInfo with its ActivityOwner. The activity info is fixed at construction,
 * while the owner field stays mutable and can be reassigned later.
 */
package app.launcher;

import android.content.pm.LauncherActivityInfo;

public final class LauncherActivityWrapper {
    public ActivityOwner owner;
    public final LauncherActivityInfo activityInfo;

    public LauncherActivityWrapper(ActivityOwner owner, LauncherActivityInfo activityInfo) {
        this.owner = owner;
        this.activityInfo = activityInfo;
    }
}
