/*
 * A deadline that never fires: clear does nothing, and both builder methods return this same
 * instance unchanged.
 */
package app.launcher;

import java.util.concurrent.TimeUnit;

public final class NoOpDeadline extends Deadline {

    @Override
    public final void clear() {
        // no-op
    }

    @Override
    public final Deadline withDuration(long duration) {
        return this;
    }

    @Override
    public final Deadline withTimeout(long timeout, TimeUnit timeUnit) {
        return this;
    }
}
