/*
 * Provider that builds a new context handle on each create call. The kind of handle and the kind
 * of delegate it expects are fixed by caseIndex at construction.
 */
package app.launcher;

import android.content.Context;

public final class LazyFactory2 implements Provider {

    public final int caseIndex;
    public final Provider delegate;

    public LazyFactory2(Provider delegate, int caseIndex) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
    }

    // caseIndex selects which object is built from the delegate's context.
    @Override
    public final Object create() {
        switch (this.caseIndex) {
            case 0: {
                // Case 0 requires the delegate to be a HolderProvider whose holder value is a
                // Context, or the casts throw ClassCastException.
                Context context = (Context) ((HolderProvider) this.delegate).holder.value;
                ContextChecks.check(context);
                return new ContextHandle(context);
            }
            // Every index other than 0 takes this path and requires the delegate to be a
            // ContextProvider.
            default: {
                Context context = ((ContextProvider) this.delegate).getContext();
                return new ContextHandle2(context);
            }
        }
    }
}
