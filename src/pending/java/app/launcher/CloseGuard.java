/*
 * Ties one Releasable to the guard's closed state. close marks the guard closed and closes the
 * current pending value outside the lock, with running set so that setPending waits until that
 * close finishes. A value passed to setPending after close has already happened is closed at once.
 */
package app.launcher;

public final class CloseGuard {
    public Releasable pending;
    public boolean closed;
    public boolean running;

    public final void setPending(Releasable pending) {
        synchronized (this) {
            while (this.running) {
                try {
                    wait();
                } catch (InterruptedException e) {
                }
            }
            // If the same object is already pending, nothing changes and it is not closed a second
            // time.
            if (this.pending == pending) {
                return;
            }
            this.pending = pending;
            if (!this.closed) {
                return;
            }
        }
        // Closed outside the lock so a slow close does not hold the monitor.
        pending.close();
    }

    public final void close() {
        Releasable releasable;
        synchronized (this) {
            if (!this.closed) {
                this.closed = true;
                this.running = true;
                releasable = this.pending;
            } else {
                return;
            }
        }
        if (releasable != null) {
            try {
                releasable.close();
            } catch (Throwable e) {
                // Clears running and wakes waiters even when close throws, so setPending is not
                // left waiting.
                synchronized (this) {
                    this.running = false;
                    notifyAll();
                }
                throw e;
            }
        }
        synchronized (this) {
            this.running = false;
            notifyAll();
        }
    }
}
