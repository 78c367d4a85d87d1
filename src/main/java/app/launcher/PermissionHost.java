package app.launcher;

import kotlin.coroutines.Continuation;

/** Asks for runtime permissions. */
public interface PermissionHost {
    /** Asks for the permission (suspending until the user answered) and gives how it stands then. */
    Object requestPermission(String permission, Continuation<? super PermissionState> continuation);
}
