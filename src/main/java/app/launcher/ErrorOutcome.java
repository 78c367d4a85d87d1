package app.launcher;

/** The outcome of background work that failed, and why. */
public final class ErrorOutcome {
    public final FailureReasons reason;

    public ErrorOutcome(FailureReasons reason) {
        this.reason = reason;
    }
}
