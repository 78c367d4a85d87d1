package app.launcher;

/** A click on an app's header in the shortcut list: the app whose shortcuts are expanded or collapsed. */
public final class HeaderEvent {
    public final PackageUser packageUser;

    public HeaderEvent(PackageUser packageUser) {
        this.packageUser = packageUser;
    }
}
