/*
 * Creates a DeletionRequest builder without keeping it; reset and prepare have empty bodies.
 */
package app.launcher;

import android.adservices.measurement.DeletionRequest;

public abstract class DeletionRequests {
    public static void reset() {}
    public static void prepare() {}

    public static void newBuilder() {
        new DeletionRequest.Builder();
    }
}
