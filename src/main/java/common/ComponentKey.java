package common;

import android.content.ComponentName;
import android.os.Process;
import android.os.UserHandle;

/** An app's launchable activity together with the user profile it belongs to. */
public final class ComponentKey {
    public final ComponentName componentName;
    public final UserHandle user;

    public ComponentKey(ComponentName componentName, UserHandle user) {
        this.componentName = componentName;
        this.user = user;
    }

    /** The key as kept in the preferences; only keys of the current user are kept. */
    public String flatten() {
        return componentName.flattenToString();
    }

    /** The key of the current user for a string made by {@link #flatten()}, or null. */
    public static ComponentKey unflatten(String flat) {
        ComponentName name = ComponentName.unflattenFromString(flat);
        return name == null ? null : new ComponentKey(name, Process.myUserHandle());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ComponentKey)) return false;
        ComponentKey other = (ComponentKey) o;
        return componentName.equals(other.componentName) && user.equals(other.user);
    }

    @Override
    public int hashCode() {
        return componentName.hashCode() * 31 + user.hashCode();
    }

    @Override
    public String toString() {
        return componentName.flattenToShortString() + "#" + user;
    }
}
