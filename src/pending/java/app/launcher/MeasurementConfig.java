/*
 * Builds once, at class load, a boolean flag named measurement.collection.log_event_and_bundle_v2
 * with default true, sourced from the measurement content authority's URI.
 */
package app.launcher;

import android.net.Uri;

public final class MeasurementConfig implements ConfigSource {
    public static final Flag<Boolean> loggingFlags;

    static {
        Uri uri = UriFactory.fromAuthority("com.google.android.gms.measurement");
        loggingFlags = new FlagBuilder(null, uri, "", "", true, false, true, false, null).newBooleanOp("measurement.collection.log_event_and_bundle_v2", true);
    }
}
