package app.launcher;

/** Counting down to a break: the break is due at the deadline (elapsed-realtime millis). */
public final class CountdownState implements PendingBatch {
    public final long deadline;

    public CountdownState(long deadline) {
        this.deadline = deadline;
    }

    @Override
    public long getDeadline() {
        return deadline;
    }
}
