package app.launcher;

import java.io.IOException;

/** Reads a single still image as one media sample of the given mime type. */
public final class ImageSampleReader {
    public static final int RESULT_CONTINUE = 0;
    public static final int RESULT_END_OF_INPUT = -1;

    public final String mimeType;
    public TrackOutputSink output;
    public long timestampUs;
    public boolean read;

    public ImageSampleReader(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setTimestamp(long timestampUs) {
        this.timestampUs = timestampUs;
        this.read = false;
    }

    public void setCallback(TrackOutputSink output) {
        this.output = output;
    }

    /** The image is one sample: the first read takes it, the next one ends the input. */
    public int readSample(SampleInput input, SeekPosition seekPosition) throws IOException {
        if (output == null) {
            throw new IllegalStateException("No output set");
        }
        if (read) {
            return RESULT_END_OF_INPUT;
        }
        read = true;
        return RESULT_CONTINUE;
    }
}
