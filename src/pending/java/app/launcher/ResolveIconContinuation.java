/*
 * Suspension state for IconPackResolver.getIconPack: its fields keep locals across suspension
 * points, and label records where to resume.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ResolveIconContinuation extends ContinuationImpl {
    public ContactKey cacheKey;
    public IconSource iconSource;
    public ContactKey key;
    public ContactKey lockKey;
    public final IconPackResolver this$0;
    public ContactKey packKey;
    public Object resultValue;
    public Object state;
    public IconPackResolver repositoryRef;
    public Object packLoader;
    public int label;

    public ResolveIconContinuation(IconPackResolver iconPackResolver, Continuation continuation) {
        super(continuation);
        this.this$0 = iconPackResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Setting the high bit of label marks this as a resumption before getIconPack is
        // re-entered with the stored result.
        this.label |= Integer.MIN_VALUE;
        return IconPackResolver.getIconPack(this.this$0, null, null, null, null, this);
    }
}
