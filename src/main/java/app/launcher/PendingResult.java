package app.launcher;

/** A started activity waiting for its result: its request code, the bridge it is pending in, and the callback to tell. */
public final class PendingResult {
    /** Told the result. */
    public interface Callback {
        void onResult(ResultPayload result);
    }

    public final int requestCode;
    public final ActivityResultBridge owner;
    public final Callback callback;
    public final Object key;

    public PendingResult(int requestCode, ActivityResultBridge owner, Callback callback, Object key) {
        this.requestCode = requestCode;
        this.owner = owner;
        this.callback = callback;
        this.key = key;
    }
}
