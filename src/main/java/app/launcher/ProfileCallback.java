package app.launcher;

import android.os.Process;
import android.os.UserHandle;

/** Answers questions about the device's user profiles as the profile manager knows them. */
public final class ProfileCallback {
    public final ProfileManager manager;

    public ProfileCallback(ProfileManager manager) {
        this.manager = manager;
    }

    /** A profile other than the launcher's own is a managed (work) profile. */
    public boolean isManaged(UserHandle user) {
        return user != null && !user.equals(Process.myUserHandle());
    }

    /** Whether the profile is one the profile manager currently knows (known profiles have a serial). */
    public boolean isEnabled(UserHandle user) {
        return manager.getSerialForHandle(user) != -1L;
    }
}
