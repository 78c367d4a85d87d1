package app.launcher;

/** Owns a permission request and what to do when it is denied. */
public interface Owner {
    /** Told when the permission was not granted. */
    interface Handler {
        void onPermissionDenied();
    }

    /** What asks for the permission (a PermissionHost). */
    Object getPermissionContext();

    Handler getHandler();
}
