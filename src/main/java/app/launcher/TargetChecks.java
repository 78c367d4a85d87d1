package app.launcher;

/** Checks that a sheet is still about the item it was opened for. */
public class TargetChecks {
    /** Throws when the sheet's flow works on an item (expected) other than the target. */
    public static void check(Object expected, LauncherItem target) {
        if (expected != null && !expected.equals(target)) {
            throw new IllegalStateException("The sheet was opened for another item.");
        }
    }
}
