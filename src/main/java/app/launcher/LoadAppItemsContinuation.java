/*
 * Holds resume state for AppDrawerModel.loadAppItems.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class LoadAppItemsContinuation extends CoroutineContinuation {
    public AppDrawerModel L$0;
    public Object result;
    public int label;
    public final AppDrawerModel this$0;

    public LoadAppItemsContinuation(AppDrawerModel appDrawerModel, Continuation continuation) {
        super(continuation);
        this.this$0 = appDrawerModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed before re-entering loadAppItems
        this.label |= Integer.MIN_VALUE;
        // loadAppItems receives this same object, with the stored result and the flagged label.
        return this.this$0.loadAppItems(this);
    }
}
