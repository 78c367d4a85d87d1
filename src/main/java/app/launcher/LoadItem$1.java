package app.launcher;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** Stops the loads that a job has running (its children); the job itself stays for the loads after them. */
public final class LoadItem$1 {

    private LoadItem$1() {
    }

    public static void load$default(Job loads, CancellationException cause) {
        JobKt.cancelChildren(loads, cause);
    }
}
