package app.launcher;

import kotlin.Unit;

/**
 * One-argument callback that receives a failure cause and releases the
 * request's owner on the scope. Variants other than {@code 0} first store the
 * owner in the scope before releasing it.
 */
public final class ContinuationStep extends ArityFunction implements Callback {

    public final int label;
    public final CoroutineScope2 scope;
    public final Request request;

    public ContinuationStep(CoroutineScope2 scope, Request request, int label) {
        super(1);
        this.label = label;
        this.scope = scope;
        this.request = request;
    }

    @Override
    public Object resume(Object throwable) {
        switch (label) {
            case 0 -> {
                scope.SUSPEND_COROUTINE(request.owner);
            }
            default -> {
                // Record the owner on the scope before releasing it
                CoroutineScope2.OWNER_UPDATER.set(scope, request.owner);
                scope.SUSPEND_COROUTINE(request.owner);
            }
        }
        return Unit.INSTANCE;
    }

}
