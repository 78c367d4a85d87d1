/*
 * Continuation frame for TaskQueue.process that holds the suspended call's working fields. When
 * resumed, it passes itself back to process so that execution continues from the recorded label.
 */
package app.launcher;

public final class ResumableContinuation extends ContinuationBase {
    public int index;
    public Object result;
    public final TaskQueue taskQueue;
    public int label;
    public QueuedTask task;
    public TaskQueue currentQueue;

    public ResumableContinuation(TaskQueue taskQueue, Completion completion) {
        super(completion);
        this.taskQueue = taskQueue;
    }

    // Stores the result, flags the resumed state and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.taskQueue.process(null, this);
    }
}
