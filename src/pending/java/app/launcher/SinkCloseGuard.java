/*
 * Sink wrapper that lets only the first close reach the delegate and release the owner.
 */
package app.launcher;

public final class SinkCloseGuard extends DelegatingSink {
    public final SinkLock source;
    public final SinkState state;

    public SinkCloseGuard(SinkLock lock, SinkState sinkState, StreamSink streamSink) {
        super(streamSink);
        this.source = lock;
        this.state = sinkState;
    }

    @Override
    public final void close() {
        boolean z = false;
        SinkLock lock = this.source;
        SinkState sinkState = this.state;
        // The check-and-set happens under the shared lock, so exactly one caller sees closed as
        // false.
        synchronized (lock) {
            if (!sinkState.closed) {
                sinkState.closed = true;
            } else {
                z = true;
            }
        }
        if (z) {
            return;
        }
        // Runs outside the lock and only for the first caller; later calls return early without
        // closing or releasing again.
        super.close();
        this.state.owner.release();
    }
}
