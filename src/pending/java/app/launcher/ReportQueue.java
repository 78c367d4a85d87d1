/*
 * Sends crash reports through a ReportSender at the highest priority and tracks a backlog level
 * between 0 and 100. A single-thread executor is backed by a bounded queue whose capacity comes
 * from config.maxSize. updateLevel raises the level while that queue is full and lowers it
 * otherwise, by one step per elapsed interval.
 */
package app.launcher;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportQueue {

    public final ReportSender sender;
    public final ArrayBlockingQueue queue;
    public final int queueCapacity;
    public final ThreadPoolExecutor executor;
    public final double maxSize;
    public final double backoff;
    public final long intervalMillis;
    public final long startTime;
    public long lastChangeTime;
    public final InsetsCompat policy;
    public int level;

    public ReportQueue(ReportSender sender, ReportConfig config, InsetsCompat policy) {
        double maxSize = config.maxSize;
        long intervalMillis = (long) config.intervalSeconds * 1000L;
        this.maxSize = maxSize;
        this.backoff = config.backoff;
        this.intervalMillis = intervalMillis;
        this.sender = sender;
        this.policy = policy;
        startTime = SystemClock.elapsedRealtime();
        // The capacity truncates maxSize, so 8.9 becomes 8.
        int intValue = (int) maxSize;
        queueCapacity = intValue;
        queue = new ArrayBlockingQueue(intValue);
        executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue);
        level = 0;
        lastChangeTime = 0L;
    }

    public final void enqueueReport(Report report, ErrorSink callback) {
        String simpleName = report.tag;
        Log.isLoggable("FirebaseCrashlytics", 3);
        // True only when the report arrives within 2 seconds of construction; it is passed to the
        // ResultCallback.
        boolean z = SystemClock.elapsedRealtime() - startTime < 2000;
        Priority highestPriority = Priority.HIGHEST;
        EncodedHolder payload = report.payload;
        PriorityEntry priorityEntry = new PriorityEntry(payload, highestPriority);
        ResultCallback successCallback = new ResultCallback(z, this, callback, report);
        sender.send(priorityEntry, successCallback);
    }

    public final int updateLevel() {
        int min;
        // The first call starts the clock, so it sees zero intervals and leaves level unchanged.
        if (lastChangeTime == 0) {
            lastChangeTime = System.currentTimeMillis();
        }
        // Counts whole intervals since the last change. With intervalMillis 60000 and 150000 ms
        // elapsed this is 2, so a full queue moves level 5 to 7 and any other queue moves it to 3.
        int currentTimeMillis = (int) ((System.currentTimeMillis() - lastChangeTime) / intervalMillis);
        if (queue.size() == queueCapacity) {
            min = Math.min(100, level + currentTimeMillis);
        } else {
            min = Math.max(0, level - currentTimeMillis);
        }
        // The clock resets only on a real change, so partial intervals keep adding up until a
        // whole one has passed.
        if (level != min) {
            level = min;
            lastChangeTime = System.currentTimeMillis();
        }
        return min;
    }
}
