package app.launcher;

/** Told when the time of a live manifest is known. */
public interface ManifestTimingCallback {
}
