/*
 * Tests a condition chosen by an integer kind: isAvailable reads one flag of a ChangeItem's info,
 * matches checks a Boolean or SpecInfo value, and getMinSdk reports a per-kind minimum. Kinds 2
 * and 3 route matches through checkSpec, and some branches also depend on the device's API level.
 */
package app.launcher;

import android.os.Build;

public final class ConditionFilter extends CacheScope {
    public final int kind;
    public final int minSdk;

    public ConditionFilter(BackupOperationState backupOperationState, int i) {
        super(backupOperationState);
        this.kind = i;
        // Kind 4 gives 9, kinds 2 and 3 give 7, and any other kind gives 6; for example kind 0
        // yields 6.
        this.minSdk = i == 4 ? 9 : (i == 2 || i == 3) ? 7 : 6;
    }

    public ConditionFilter(StatusTracker statusTracker) {
        super(statusTracker);
        // The StatusTracker form is fixed to kind 1 with minimum 5, a value the int constructor
        // never produces.
        this.kind = 1;
        this.minSdk = 5;
    }

    @Override
    public final boolean matches(Object obj) {
        // For Boolean kinds the match is true when the value is false; obj must be the type its
        // kind expects, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return !((Boolean) obj).booleanValue();
            case 1:
                return !((Boolean) obj).booleanValue();
            case 2:
                return checkSpec((SpecInfo) obj);
            case 3:
                return checkSpec((SpecInfo) obj);
            default:
                return !((Boolean) obj).booleanValue();
        }
    }

    @Override
    public final boolean isAvailable(ChangeItem changeItem) {
        boolean z2;
        switch (this.kind) {
            case 0:
                return changeItem.info.ready;
            case 1:
                return changeItem.info.charging;
            case 2:
                return changeItem.info.sdk == 2;
            case 3:
                if (changeItem.info.sdk == 3) {
                    return true;
                }
                // Value 6 counts only on API level 30 or higher; for example sdk 6 on API 29
                // returns false.
                if (Build.VERSION.SDK_INT < 30 || changeItem.info.sdk != 6) {
                    z2 = false;
                } else {
                    z2 = true;
                }
                if (z2) {
                    return true;
                }
                return false;
            default:
                return changeItem.info.available;
        }
    }

    @Override
    public final int getMinSdk() {
        return this.minSdk;
    }

    public final boolean checkSpec(SpecInfo specInfo) {
        boolean z;
        switch (this.kind) {
            case 2:
                // From API 26 a spec fails only when both model and tag are set; below 26, tag is
                // ignored.
                if (Build.VERSION.SDK_INT >= 26) {
                    if (!specInfo.model || !specInfo.tag) {
                        z = true;
                    } else {
                        z = false;
                    }
                } else if (!specInfo.model) {
                    z = true;
                } else {
                    z = false;
                }
                return z;
            default:
                if (!specInfo.model || specInfo.restricted) {
                    return true;
                }
                return false;
        }
    }
}
