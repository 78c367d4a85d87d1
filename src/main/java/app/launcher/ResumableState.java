/*
 * Resumes a suspended activity wait by storing the value it is resumed with and handing itself
 * back to the bridge's awaitActivity, which can read result and label.
 */
package app.launcher;

public final class ResumableState extends CoroutineContinuation {
    public Object result;
    public int label;
    public final ActivityResultBridge bridge;

    public ResumableState(ActivityResultBridge bridge, CoroutineContinuation continuation) {
        super(continuation);
        this.bridge = bridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // awaitActivity reads this stored value when it runs again.
        this.result = obj;
        // Sign bit flags that this state is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.bridge.awaitActivity(this);
    }
}
