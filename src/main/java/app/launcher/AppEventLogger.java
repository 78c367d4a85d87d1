package app.launcher;

import android.os.Bundle;

/** Logs an event of an app (by app id) with its origin and parameters. */
public interface AppEventLogger {
    void logAppEvent(String appId, String name, Bundle parameters);
}
