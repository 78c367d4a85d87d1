package app.launcher;

import android.content.Context;
import android.os.UserManager;

import java.util.List;

/** Tells whether the device has more than one profile (a work profile), whose data the launcher may also read. */
public class EnterpriseChecker {
    private final UserManager userManager;

    public EnterpriseChecker(Context context) {
        this.userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
    }

    public boolean hasMultipleProfiles() {
        if (userManager == null) return false;
        List<?> profiles = userManager.getUserProfiles();
        return profiles != null && profiles.size() > 1;
    }
}
