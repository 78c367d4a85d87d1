/*
 * Resumption frame for DiagnosticsReporter.reportPlayReferrer. On resume it stores the incoming
 * value, sets the top bit of stateFlags, and calls reportPlayReferrer again with itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class CaptureSuspendContinuation extends ContinuationBase {

    public final DiagnosticsReporter host;
    public DiagnosticsReporter outerScope;
    public Object result;
    public int stateFlags;

    public CaptureSuspendContinuation(DiagnosticsReporter host, Continuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.host.reportPlayReferrer(this);
    }
}
