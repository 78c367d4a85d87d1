/*
 * Value key pairing a PackageUser with a notification group name, for use in hashed collections
 * and equality checks.
 */
package app.launcher;

public final class NotificationGroupKey {
    public final PackageUser packageUser;
    public final String group;

    public NotificationGroupKey(PackageUser packageUser, String group) {
        this.packageUser = packageUser;
        this.group = group;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationGroupKey)) {
            return false;
        }
        NotificationGroupKey other = (NotificationGroupKey) obj;
        // Two keys are equal only when both the package user and the group match by
        // ObjectUtils.equal.
        if (!ObjectUtils.equal(this.packageUser, other.packageUser)) {
            return false;
        }
        return ObjectUtils.equal(this.group, other.group);
    }

    @Override
    public final int hashCode() {
        // The packageUser hash is read directly, so that field must be non-null here; a null group
        // adds 0, e.g. a null group gives packageUser.hashCode() * 31.
        return (this.packageUser.hashCode() * 31) + (this.group == null ? 0 : this.group.hashCode());
    }

    @Override
    public final String toString() {
        return "NotificationGroupKey(packageUser=" + this.packageUser + ", group=" + this.group + ")";
    }
}
