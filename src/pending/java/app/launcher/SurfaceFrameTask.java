package app.launcher;

import android.view.Surface;

/**
 * Dispatches event 26 for an output surface at the given time and, if that surface is the
 * current one, passes the event on to the listeners as well.
 */
public final class SurfaceFrameTask implements Runnable {

    public final SurfaceOwner owner;
    /**
     * Kept as Object, but it always holds the Surface passed in.
     */
    public final Object frameData;
    public final long timeUs;

    public SurfaceFrameTask(SurfaceOwner owner, Surface frameData, long timeUs) {
        this.owner = owner;
        this.frameData = frameData;
        this.timeUs = timeUs;
    }

    @Override
    public void run() {
        SurfaceOwner owner = this.owner;
        SurfaceState state = ((SurfaceListener) owner.holder).state;
        BaseViewModel viewModel = (BaseViewModel) state.viewModel;
        ViewHolderItem holder = viewModel.createHolder();
        // Event 26 is posted with the time for every surface, current or not.
        viewModel.postTask(
                holder, 26, new SurfaceUpdate(timeUs, holder, frameData));
        // Identity comparison: only the exact current Surface object also reaches the handler.
        if (state.surface == frameData) {
            state.handler.post(26, new ReleaseCommand(2));
        }
    }
}
