/*
 * Resumption frame for LauncherTask.invoke: it saves the result, sets the top bit of state, and
 * re-enters invoke with itself, passing null as the first argument.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation3 extends SuspendContinuation {
    public int state;
    public Object result;
    public final LauncherTask owner;

    public ResumeContinuation3(LauncherTask owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // app.launcher.SuspendContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
