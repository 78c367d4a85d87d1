/*
 * Holds a future, a completer and a tag, and acts when the object is garbage collected. A
 * still-pending delegate future is failed, with a message naming the tag. The completer is then
 * given null unless completed is already set.
 */
package app.launcher;

public final class CompletableFutureRef {
    public FutureHandle future;
    public FailureGuard completer;
    public boolean completed;
    public Object tag;

    @Override
    public final void finalize() {
        FutureHandle futureHandle = this.future;
        if (futureHandle != null) {
            ResolvableResult delegate = futureHandle.delegate;
            // Only an unfinished delegate is failed, so a result set earlier is never overwritten.
            if (!delegate.isDone()) {
                delegate.setFailure(new CodedException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 1));
            }
        }
        // A completer is skipped once completed is true, so it is not completed a second time.
        if (!this.completed) {
            FailureGuard failureGuard = this.completer;
            if (failureGuard != null) {
                failureGuard.complete(null);
            }
        }
    }
}
