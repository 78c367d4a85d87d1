package app.launcher;

import android.os.Bundle;

/** Logs an analytics event with its parameters. */
public interface AnalyticsEventLogger {
    void logEvent(Bundle parameters, String name);
}
