package app.launcher;

/** Told about changes to a range of items of a list (changed with a payload, removed, moved, inserted). */
public interface RangeUpdateCallback {
    void onEvent(int position, int count, Object payload);

    void onProgress(int position, int count);

    void onError(int fromPosition, int toPosition);

    void onBufferReady(int position, int count);
}
