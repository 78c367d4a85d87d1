/*
 * Selection step whose behaviour is fixed at construction by caseIndex. It hands
 * ChannelSelect.select a BranchLambda and a CategoryItemsCollector over the shared branches and
 * state. Case 0 uses tags 1 and 0, and every other index uses tags 2 and 1. It forwards the
 * suspension marker so the caller suspends too, and otherwise returns Unit.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BranchSelector implements SuspendBranch {
    public final SuspendBranch[] branches;
    public final QueryState state;
    public final int caseIndex;

    public BranchSelector(SuspendBranch[] branches, QueryState state, int arg) {
        // Any value other than 0 takes the default path.
        caseIndex = arg;
        this.branches = branches;
        this.state = state;
    }

    @Override
    public final Object selectBranch(SuspendAction channel, Continuation continuation) {
        Object ret = Unit.INSTANCE;
        SuspendBranch[] branches = this.branches;

        QueryState state = this.state;
        int caseIndex = this.caseIndex;

        switch (caseIndex) {
            case 0:
                Object result = ChannelSelect.select(continuation, new BranchLambda(branches, 1), new CategoryItemsCollector(null, state, 0), channel, branches);
                // Returning the marker unchanged lets the caller suspend until select resumes it.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return ret;

            // Matches the case 0 path with different tags.
            default:
                Object result2 = ChannelSelect.select(continuation, new BranchLambda(branches, 2), new CategoryItemsCollector(null, state, 1), channel, branches);
                if (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result2;
                }

                return ret;
        }
    }
}
