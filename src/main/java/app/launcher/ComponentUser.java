/*
 * Pairs a ComponentName with a UserHandle as one value key whose equality and hash cover both
 * fields, with the user allowed to be null. The string, ComponentName and PackageUser constructors
 * all end in the two-field constructor, so each instance has both fields set once.
 */
package app.launcher;

import android.content.ComponentName;
import android.os.UserHandle;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentUser {
    public static final ComponentUserHelper Companion = new ComponentUserHelper();
    public final ComponentName component;

    public final UserHandle user;

    public ComponentUser(String str, String str2, UserHandle user) {
        this(new ComponentName(str, str2), user);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentUser)) {
            return false;
        }
        ComponentUser componentUser = (ComponentUser) obj;
        if (Intrinsics.areEqual(this.component, componentUser.component)) {

            if (Intrinsics.areEqual(this.user, componentUser.user)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.component.hashCode() * 31;
        UserHandle userHandle = this.user;
        // A null user hashes as 0. This stays consistent with equals, which counts two null users
        // as equal.
        return iHashCode + (userHandle == null ? 0 : userHandle.hashCode());
    }

    @Override
    public final String toString() {
        this.component.toShortString();
        // Only the user is printed and the component is masked as ***, so log text never carries
        // the package or class name.
        return "Ck(n=***, u=" + this.user + ")";
    }

    public ComponentUser(ComponentName componentName, UserHandle user) {
        this.component = componentName;

        this.user = user;

    }

    public ComponentUser(PackageUser packageUser, String className) {
        this(new ComponentName(packageUser.packageName, className), packageUser.user);
    }

}
