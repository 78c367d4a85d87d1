package app.launcher;

import android.content.ComponentName;

import java.util.Objects;

/** An app's activity for a user: its component and the user's serial number. */
public class ComponentRef {
    public final ComponentName component;
    public final long user;

    public ComponentRef(ComponentName component, long user) {
        this.component = component;
        this.user = user;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComponentRef && ((ComponentRef) other).user == user
                && Objects.equals(((ComponentRef) other).component, component);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(component) * 31 + Long.hashCode(user);
    }

    @Override
    public String toString() {
        return "ComponentRef(" + (component == null ? null : component.flattenToShortString()) + ", u=" + user + ")";
    }
}
