/*
 * Runs a work item's foreground step: expedited items on SDK versions below 31 queue work on the
 * dependencies' executor with a follow-up callback, while others complete the shared future at
 * once with null.
 */
package app.launcher;

import android.content.Context;
import android.os.Build;

public final class WorkForegroundRunnable implements Runnable {
    public static final int DEFAULT_FLAGS = 0;
    public final WorkConfiguration config;
    public final WorkDependencies dependencies;
    public final ResultSink future = new ResultSink();
    public final WorkItem workItem;
    public final Context context;
    public final WorkUpdater workUpdater;

    static {
        LogHelper.forTag("WorkForegroundRunnable");
    }

    public WorkForegroundRunnable(Context context, WorkItem workItem, WorkConfiguration config,
                                  WorkUpdater workUpdater, WorkDependencies dependencies) {
        this.context = context;
        this.workItem = workItem;
        this.config = config;
        this.workUpdater = workUpdater;
        this.dependencies = dependencies;
    }

    @Override
    public final void run() {
        // Expedited on SDK 30 enters this branch; SDK 31 or non-expedited skips it.
        if (workItem.expedited && Build.VERSION.SDK_INT < 31) {
            ResultHolder future = new ResultSink();
            dependencies.executor.execute(new DelayedWidgetRunnable(this, 24, future));

            // Listens on the same local holder handed to the queued runnable, on the same
            // executor.
            future.addCallback(new PostedAction(this, 11, future), dependencies.executor);
        } else {
            future.set(null);
        }
    }
}
