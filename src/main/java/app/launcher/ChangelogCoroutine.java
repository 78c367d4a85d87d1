/*
 * Holds the suspended state of IconPackLoader.loadDrawable: its fields keep the loader's locals
 * and progress between suspensions, and invokeSuspend stores the resumed value and re-enters
 * loadDrawable with this same object.
 */
package app.launcher;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChangelogCoroutine extends ContinuationImpl {
    public Context context;
    public IconPackLoader owner;
    public int label;
    public Object result;
    public final IconPackLoader outer;

    public ChangelogCoroutine(IconPackLoader iconPackLoader, Continuation continuation) {
        super(continuation);
        this.outer = iconPackLoader;
    }

    @Override // app.launcher.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the label's sign bit so loadDrawable sees that it is being resumed with this
        // existing frame rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return IconPackLoader.loadDrawable(this.outer, null, null, this);
    }
}
