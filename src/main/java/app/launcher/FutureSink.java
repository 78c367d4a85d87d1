package app.launcher;

import androidx.work.impl.utils.futures.SettableFuture;

/** The settable future behind a FutureJob: set, cancelled or failed once. */
public final class FutureSink {
    public final SettableFuture<Object> future = SettableFuture.create();

    public boolean isDone() {
        return future.isDone();
    }

    public boolean cancel(boolean mayInterrupt) {
        return future.cancel(mayInterrupt);
    }

    public boolean set(Object value) {
        return future.set(value);
    }

    public boolean fail(Throwable error) {
        return future.setException(error);
    }
}
