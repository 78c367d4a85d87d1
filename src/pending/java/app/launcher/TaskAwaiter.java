/*
 * Waits for a ConsentResult task, up to 3 seconds on the main thread and 4 elsewhere, then returns
 * its result or throws for cancellation, failure or timeout.
 */
package app.launcher;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TaskAwaiter {
    public static final ExecutorService continuationExecutor = ChannelKt.createExecutor("awaitEvenIfOnMainThread task continuation executor");

    public static Object await(ConsentResult task) throws InterruptedException, TimeoutException {
        CountDownLatch continuationRemover = new CountDownLatch(1);
        LatchReleaseContinuation latchReleaseContinuation = new LatchReleaseContinuation(4, continuationRemover);
        // The continuation runs on the dedicated continuationExecutor, so its release of the latch
        // does not depend on the waiting thread.
        task.addContinuation(continuationExecutor, latchReleaseContinuation);

        final long timeout = 3;

        final long timeLimit = 4;

        if (Looper.getMainLooper() == Looper.myLooper()) {
            continuationRemover.await(timeout, TimeUnit.SECONDS);
        } else {
            continuationRemover.await(timeLimit, TimeUnit.SECONDS);
        }

        // The latch's own timeout result is ignored; the outcome is read from the task in the
        // order completed, canceled, faulted, and anything else is reported as a timeout.
        if (task.isCompleted()) {
            return task.getResult();
        }

        if (task.canceled) {
            throw new CancellationException("Task is already canceled");
        }

        if (task.isFaulted()) {
            throw new IllegalStateException(task.getErrorMessage());
        }

        throw new TimeoutException();
    }
}
