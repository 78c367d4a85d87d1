/*
 * Wraps a Subscription as a BaseTask whose execute call simply runs that subscription's update
 * method.
 */
package app.launcher;

public final class SubscriptionTask
implements BaseTask {
    public final Subscription subscription;

    public SubscriptionTask(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public final void execute() {
        this.subscription.update();
    }
}
