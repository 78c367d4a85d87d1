package app.launcher;

import android.os.UserHandle;
import android.os.UserManager;

/** Maps the device's users to the serial numbers the launcher stores, and back. */
public class UserHandleHolder implements ShortcutOwner {
    private final UserManager userManager;

    public UserHandleHolder(UserManager userManager) {
        this.userManager = userManager;
    }

    public long getSerialForHandle(UserHandle handle) {
        return userManager.getSerialNumberForUser(handle);
    }

    /** The user with this serial number, or null if there is none (any more). */
    public UserHandle getUserHandle(long serial) {
        return userManager.getUserForSerialNumber(serial);
    }
}
