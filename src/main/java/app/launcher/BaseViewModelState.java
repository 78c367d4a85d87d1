package app.launcher;

/** A model's state at one moment: when it was taken (elapsed realtime). */
public final class BaseViewModelState {
    public final long realtimeMs;

    public BaseViewModelState(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
