package app.launcher;

import android.os.Process;
import android.os.UserHandle;

/** Knows the user the launcher runs as. */
public interface UserProvider {
    /** The launcher's own user. */
    interface UserAccess {
        default UserHandle getUserHandle() {
            return Process.myUserHandle();
        }
    }
}
