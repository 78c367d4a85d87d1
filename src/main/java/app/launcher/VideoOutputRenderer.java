package app.launcher;

import android.view.Surface;

/** Renders video to its output surface and counts the frames it dropped. */
public final class VideoOutputRenderer {
    public final VideoEventDispatcher eventDispatcher;
    public Surface outputSurface;
    public boolean firstFrameReported;
    public int droppedFrames;
    public int consecutiveDroppedFrames;
    public int maxConsecutiveDroppedFrames;

    public VideoOutputRenderer(VideoEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    /** Counts dropped frames: skipped ones plus dropped ones. */
    public void updateDroppedCounters(int droppedInputs, int droppedOutputs) {
        int dropped = droppedInputs + droppedOutputs;
        droppedFrames += dropped;
        consecutiveDroppedFrames += dropped;
        maxConsecutiveDroppedFrames = Math.max(consecutiveDroppedFrames, maxConsecutiveDroppedFrames);
    }
}
