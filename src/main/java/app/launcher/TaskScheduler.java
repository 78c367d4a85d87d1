/*
 * Single-method contract that schedules a wrapped task and returns its ScheduledFuture handle.
 */
package app.launcher;

import java.util.concurrent.ScheduledFuture;

public interface TaskScheduler {
    public ScheduledFuture schedule(DelegatingWrapper delegatingWrapper);
}
