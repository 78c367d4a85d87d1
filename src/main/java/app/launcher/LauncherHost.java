/*
 * Value object naming an app by package name and the user profile it runs as. Equality and hashing
 * combine both parts, so the same package under two profiles counts as two different hosts.
 */
package app.launcher;

import android.os.UserHandle;

import java.util.Objects;

/** The app a launcher item belongs to: its package and the user (profile) it runs as. */
public final class LauncherHost implements LauncherListener, LauncherEvents {
    public final String packageName;
    public final UserHandle user;
    /**
     * hostHandle and userHandle always hold the same handle as user.
     */
    public final UserHandle hostHandle;
    public final UserHandle userHandle;

    public LauncherHost(String packageName, UserHandle user) {
        this.packageName = packageName;
        this.user = user;
        this.hostHandle = user;
        this.userHandle = user;
    }

    @Override
    public boolean equals(Object other) {
        // user may be null because it is compared with Objects.equals, but packageName must be
        // non-null on both sides or equals and hashCode throw.
        return other instanceof LauncherHost && ((LauncherHost) other).packageName.equals(packageName)
                && Objects.equals(((LauncherHost) other).user, user);
    }

    @Override
    public int hashCode() {
        return 31 * packageName.hashCode() + Objects.hashCode(user);
    }

    @Override
    public String toString() {
        // Package name and user joined by a slash.
        return packageName + "/" + user;
    }
}
