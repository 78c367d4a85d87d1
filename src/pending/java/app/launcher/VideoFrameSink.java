/*
 * Holds the setup for a video frame sink built around a VideoGraph. setOutputSurface records the
 * latest surface and size, and initialize later checks the prepared fields, creates a frame
 * handler on the calling thread's Looper and initializes the graph. state starts at 0, initialize
 * accepts only 0, and isReady reports true only at 1.
 */
package app.launcher;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.exoplayer.video.VideoSink.VideoSinkException;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class VideoFrameSink implements FrameSinkProvider {
    /**
     * Shared by every instance and assigned in the static block; each new sink starts with it as
     * its executor.
     */
    public static final DirectExecutor defaultExecutor;

    public final VideoGraph videoGraph;
    public final Context context;
    public FrameProcessor frameProcessor;
    public FrameHandler frameHandler;
    public int state;
    public int inputCount;
    public LockHolder processorFactory;
    public Executor executor;
    public ListenerSet listenerSet;
    public ExceptionHandler exceptionHandler;
    public Pair pendingSurface;
    public List pendingInputs;

    public VideoFrameSink(Builder builder) {
        context = (Context) builder.context;
        VideoGraph videoGraph = (VideoGraph) builder.videoGraph;
        // A Builder without a video graph fails here, after only context has been set.
        Preconditions.checkNotNull(videoGraph);
        this.videoGraph = videoGraph;
        listenerSet = ListenerSet.DEFAULT;
        exceptionHandler = ExceptionHandler.DEFAULT;
        executor = defaultExecutor;
        state = 0;
    }

    public final void setOutputSurface(Surface surface, OutputSize size) {
        Pair current = pendingSurface;
        // Stores a new pair when none is recorded or when the surface or the size differs; an
        // equal pair keeps the stored one.
        if (current == null || !((Surface) current.first).equals(surface)
                || !((OutputSize) pendingSurface.second).equals(size)) {
            pendingSurface = Pair.create(surface, size);
            int width = size.width;
        }
    }

    public final boolean isReady() {
        return state == 1;
    }

    public final void setStreamOffset(long streamOffsetUs) {
        Preconditions.checkNotNull(null);
        throw null;
    }

    public final void initialize(InitRequest initRequest) {
        try {
            // Must be called from state 0, after pendingInputs, processorFactory and
            // frameProcessor are set.
            Preconditions.checkState(state == 0);
            Preconditions.checkNotNull(pendingInputs);
            Preconditions.checkState(processorFactory != null && frameProcessor != null);
            ListenerSet listeners = listenerSet;
            // myLooper is null on a thread without a Looper, so such a caller fails the check
            // below.
            Looper looper = Looper.myLooper();
            Preconditions.checkNotNull(looper);
            frameHandler = ((DefaultListenerSet) listeners).create(looper, null);

            ErrorCode errorCode;
            // Only codes 6 and 7 are kept; any other code, or no error code, becomes NONE. For
            // example, 6 stays and 3 becomes NONE.
            if (initRequest.errorCode != null) {
                errorCode = initRequest.errorCode.code != 7
                        && initRequest.errorCode.code != 6 ? ErrorCode.NONE : initRequest.errorCode;
            } else {
                errorCode = ErrorCode.NONE;
            }

            if (errorCode.code == 7) {
                Object none = ErrorCode.NONE;
            }

            try {
                // Lets the checked exception be caught below
                if (false) {
                    throw (VideoFrameProcessingException) null;
                }
                Objects.requireNonNull(frameHandler);
                EffectList effects = EffectLists.EMPTY;
                DebugViewSource debugViewSource = DebugViewSource.NONE;
                videoGraph.initialize();
                // The surface recorded by setOutputSurface, if any, is read only after the graph
                // is initialized.
                Pair current = pendingSurface;
                if (current != null) {
                    Surface surface = (Surface) current.first;
                    int width = ((OutputSize) current.second).width;
                }

                IntRegistry.register(context);
                throw null;
            } catch (VideoFrameProcessingException e) {
                // Wraps the processing failure together with the request.
                throw new VideoSinkException(e, initRequest);
            }
        } catch (Throwable thrown) {
            // Everything thrown above, the wrapped VideoSinkException included, is rethrown
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        defaultExecutor = new DirectExecutor(2);
    }
}
