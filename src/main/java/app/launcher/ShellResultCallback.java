package app.launcher;

import kotlin.coroutines.Continuation;

/** Hands a root shell's result to the coroutine waiting for it. */
public final class ShellResultCallback {
    public final Continuation<? super ShellResult> continuation;

    public ShellResultCallback(Continuation<? super ShellResult> continuation) {
        this.continuation = continuation;
    }

    public void onResult(ShellResult result) {
        // A successful kotlin.Result is the value itself.
        continuation.resumeWith(result);
    }
}
