package app.launcher;

import android.os.UserHandle;

import java.util.Objects;

/** A package in a user profile: the key of an app's notifications and icons across profiles. */
public final class PackageUser {
    public final String packageName;
    public final UserHandle user;

    public PackageUser(String packageName, UserHandle user) {
        this.packageName = packageName;
        this.user = user;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PackageUser)) return false;
        PackageUser p = (PackageUser) o;
        return Objects.equals(packageName, p.packageName) && Objects.equals(user, p.user);
    }

    @Override
    public int hashCode() {
        return 31 * Objects.hashCode(packageName) + Objects.hashCode(user);
    }

    @Override
    public String toString() {
        return "PackageUser(packageName=" + packageName + ", user=" + user + ")";
    }
}
