/*
 * Routes an event by its runtime type: an ActionEvent or a StyledSpan is wrapped, with this
 * dispatcher and both callbacks, in a SwitchLambda3 that DialogHelper2 posts to the host executor.
 */
package app.launcher;

public final class TaskDispatcher {
    public final AppHost executor;
    public final Processor processor;
    public final AnalyticsTracker handler;

    public TaskDispatcher(AppHost executor, Processor processor, AnalyticsTracker handler) {
        this.executor = executor;
        this.processor = processor;
        this.handler = handler;
    }

    /**
     * Any other event type, null included, fails both checks and is ignored without calling either
     * callback.
     */
    public final void dispatch(Event event, Callback callback, Callback callback2) {
        if (event instanceof ActionEvent) {
            ActionEvent actionEvent = (ActionEvent) event;
            DialogHelper2.post(this.executor, new SwitchLambda3(actionEvent, this, callback, callback2, 1));
        } else if (event instanceof StyledSpan) {
            StyledSpan styledSpan = (StyledSpan) event;
            DialogHelper2.post(this.executor, new SwitchLambda3(styledSpan, this, callback, callback2, 2));
        }
    }
}
