package app.launcher;

import android.content.pm.LauncherActivityInfo;

/** The apps the launcher can start: finds an app's activity for its user. */
public interface Clock2 {
    LauncherActivityInfo resolveActivity(ComponentUser componentUser);
}
