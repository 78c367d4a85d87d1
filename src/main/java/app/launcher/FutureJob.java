package app.launcher;

import kotlinx.coroutines.Job;

/** A job seen as a future: when the job completes, its sink is completed, cancelled or failed alike. */
public final class FutureJob {
    public final Job job;
    public final FutureSink sink;

    public FutureJob(Job job) {
        this(job, new FutureSink());
    }

    public FutureJob(Job job, FutureSink sink) {
        this.job = job;
        this.sink = sink;
        job.invokeOnCompletion((kotlin.jvm.functions.Function1) new LambdaDispatcher(1, this));
    }
}
