package app.launcher;

import android.os.Bundle;
import android.graphics.Rect;

/** ActivityStarter. */
public class ActivityStarter {
    // app/launcher/BoundsReceiver.java:112  Coroutines.launch(shortcuts.storage, null, job, 3);
    public Object storage;
    // app/launcher/BoundsReceiver.java:52  ((ActivityStarter) clock).startAppDetails(host, uri, sourceBounds, startActivityOptions);
    public ActivityStarter startAppDetails(LauncherHost p0, String p1, Rect p2, Bundle p3) {
        throw new UnsupportedOperationException("ActivityStarter: not written yet (A1)");
    }
}
