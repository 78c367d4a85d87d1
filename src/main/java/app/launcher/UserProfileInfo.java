package app.launcher;

import android.os.UserHandle;

/** The user (profile) the launcher runs as. */
public class UserProfileInfo {
    public final UserHandle handle;

    public UserProfileInfo(UserHandle handle) {
        this.handle = handle;
    }
}
