package app.launcher;

/** A live stream's manifest, processed again when the server time is known. */
public abstract class LiveManifestSource {
    public static int defaultMode;

    /** The server time (millis), or C.TIME_UNSET. */
    public long timestamp;

    public abstract void processManifest(boolean scheduleRefresh);
}
