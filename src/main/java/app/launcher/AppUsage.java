package app.launcher;

import android.os.UserHandle;

/** How long and how often an app was used in a time window, and for which user. */
public final class AppUsage {
    public final String packageName;
    public final UserHandle user;
    public final long foregroundMillis;
    public final int launches;

    public AppUsage(String packageName, UserHandle user, long foregroundMillis, int launches) {
        this.packageName = packageName;
        this.user = user;
        this.foregroundMillis = foregroundMillis;
        this.launches = launches;
    }
}
