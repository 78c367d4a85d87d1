package app.launcher;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The measurement (analytics) service: its context and the scheduler it runs work on. */
public final class MeasurementService {
    /** Runs the service's work on its worker thread. */
    public static final class Scheduler {
        private final Executor worker = Executors.newSingleThreadExecutor();

        public void runOnWorker(Runnable task) {
            worker.execute(task);
        }
    }

    public final MeasurementContext context;
    private final Scheduler scheduler = new Scheduler();

    public MeasurementService(MeasurementContext context) {
        this.context = context;
    }

    public Scheduler scheduler() {
        return scheduler;
    }
}
