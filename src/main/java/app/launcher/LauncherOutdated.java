/*
 * Represents the launcher-outdated purchase state as one shared value: every LauncherOutdated
 * compares equal to any other, hashes to one fixed constant and prints as its class name.
 */
package app.launcher;

public final class LauncherOutdated extends PurchaseState {

    public static final LauncherOutdated INSTANCE = new LauncherOutdated();

    @Override
    public final boolean equals(Object thing) {
        if (this == thing) {
            return true;
        }
        if (!(thing instanceof LauncherOutdated)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1568151749;
    }

    @Override
    public final String toString() {
        return "LauncherOutdated";
    }
}
