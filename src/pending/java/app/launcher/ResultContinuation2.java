/*
 * A continuation for IconAssistantSection.bottomSheetView. The saved fields hold that method's
 * locals across a suspension, and label records where to resume. On resume it stores the result
 * and calls bottomSheetView again with itself.
 */
package app.launcher;

import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class ResultContinuation2 extends ContinuationImpl {
    public Set savedSet;
    public IconAssistantSection savedSection;
    public Object result;
    public int label;
    public List savedList;
    public final IconAssistantSection this$0;

    public ResultContinuation2(IconAssistantSection nondrmFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = nondrmFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.this$0.bottomSheetView(this);
    }
}
