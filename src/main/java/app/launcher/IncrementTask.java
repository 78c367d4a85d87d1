/*
 * Atomically increments the shared TaskCounter.count each time it runs.
 */
package app.launcher;

public final class IncrementTask implements Runnable {
    @Override
    public final void run() {
        TaskCounter.count.incrementAndGet();
    }
}
