package app.launcher;

import java.io.IOException;

/** Reads media samples from an input into the track output it is given. */
public interface SampleExtractor {
    int readSample(SampleInput input, SeekPosition seekPosition) throws IOException;

    void setTimestamp(long timeUs);

    void setCallback(TrackOutputSink output);

    SampleExtractor asCallbacks();
}
