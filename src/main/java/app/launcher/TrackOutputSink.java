package app.launcher;

/** Receives the tracks and samples an extractor reads. */
public interface TrackOutputSink {
}
