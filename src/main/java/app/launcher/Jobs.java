package app.launcher;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** Cancelling coroutine jobs that may not exist. */
public final class Jobs {

    private Jobs() {
    }

    public static void cancel(Object job, CancellationException cause) {
        if (job instanceof Job) {
            ((Job) job).cancel(cause);
        }
    }
}
