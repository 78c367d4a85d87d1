package app.launcher;

public class BatchCollector implements BatchNotificationsLambdaConfig {
    public NotificationBatcher batcher;
    public Object state;
    public ScopedTask finishActivity;
    public BatchCollector(NotificationBatcher batcher, ScopedTask finishActivity, Object state) {
        this.batcher = batcher;
        this.finishActivity = finishActivity;
        this.state = state;
    }

    /** Ends the batch screen (finishActivity finishes the activity showing it). */
    @Override
    public void close() {
        if (finishActivity != null) {
            finishActivity.run();
        }
    }
}
