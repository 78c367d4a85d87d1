/*
 * Keeps the state of a suspended UpdatePromptHandler.runFlow call; resume stores the result, sets
 * the sign bit of suspendFlags and reenters runFlow with this object and a null first argument.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class LaunchContinuation extends BaseContinuation {

    public final UpdatePromptHandler owner;
    public UpdatePromptHandler delegate;
    public PromptState state;
    public Object result;
    public int suspendFlags;

    public LaunchContinuation(UpdatePromptHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object data) {
        this.result = data;
        // OR with Integer.MIN_VALUE sets only the sign bit.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.runFlow(null, this);
    }
}
