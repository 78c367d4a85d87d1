package app.launcher;

import java.util.Objects;

/**
 * A key of a package's entry: package and activity with the package's version, or (the two-argument form) a package
 * with its user's serial number.
 */
public final class PackageKey {
    public final long number;
    public final String packageName;
    public final String activityName;

    public PackageKey(long version, String packageName, String activityName) {
        this.number = version;
        this.packageName = packageName;
        this.activityName = activityName;
    }

    public PackageKey(String packageName, long userSerial) {
        this(userSerial, packageName, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PackageKey)) return false;
        PackageKey key = (PackageKey) other;
        return number == key.number && Objects.equals(packageName, key.packageName)
                && Objects.equals(activityName, key.activityName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(number, packageName, activityName);
    }

    @Override
    public String toString() {
        return "PackageKey(" + packageName + ", " + activityName + ", " + number + ")";
    }
}
