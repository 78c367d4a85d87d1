/*
 * Holds the suspended state of one IconPackRepository2.getPackForPackage call. Its fields keep
 * values across a suspension. On resumption, invokeSuspend stores the result, flags the label and
 * calls getPackForPackage again with this object as its continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

// Continuation state for IconPackRepository2.getPackForPackage; the sign bit on label marks a resumed call.
public final class PackForPackageContinuation extends ContinuationBase {
    public String packName;
    public IconPackRepository2 target;
    public Object result;
    public int label;
    public DialogHost dialogHost;
    public final IconPackRepository2 outer;

    public PackForPackageContinuation(IconPackRepository2 ipr, Continuation continuation) {
        super(continuation);
        this.outer = ipr;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // OR-ing in Integer.MIN_VALUE sets only bit 31 and keeps the low bits of the state index;
        // a label of 1 becomes 0x80000001.
        this.label = this.label | Integer.MIN_VALUE;
        // Passes null for the package name and this object as the continuation, so the re-entered
        // call works from the saved fields and result.
        return this.outer.getPackForPackage(null, this);
    }
}
