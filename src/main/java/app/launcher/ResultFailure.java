/*
 * Carries a failure's Throwable together with a handled flag. The flag is kept as an int, 1 or 0,
 * so the static field updater can change it atomically.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class ResultFailure {
    public final Throwable exception;
    private volatile int _handled$volatile;
    public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(ResultFailure.class, "_handled$volatile");

    public ResultFailure(Throwable th, boolean z) {
        this.exception = th;
        this._handled$volatile = z ? 1 : 0;
    }

    @Override
    public final String toString() {
        // The output has the runtime class's simple name followed by the exception in brackets.
        return getClass().getSimpleName() + "[" + this.exception + "]";
    }
}
