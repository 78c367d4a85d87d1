/*
 * Resumption state for IconPackDrawableLoader.loadDrawable: it keeps the loader, a label and the
 * last result, and on resume calls back into that loader with itself.
 */
package app.launcher;

import android.content.Context;
import kotlin.coroutines.Continuation;

public final class ResultContinuation4 extends ContinuationBase {
    public IconPackDrawableLoader settings;
    public Context context;
    public Object result;
    public int label;
    public final IconPackDrawableLoader loader;

    public ResultContinuation4(IconPackDrawableLoader loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in the top bit flags the label while keeping its lower bits, before loadDrawable
        // is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadDrawable(null, this);
    }
}
