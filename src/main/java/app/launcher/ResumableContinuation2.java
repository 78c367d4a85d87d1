/*
 * Resumption object for the suspending loadItems of WidgetSuggestionItem: it keeps the resumed
 * value and step counter, then re-enters loadItems with itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation2 extends ContinuationBase {
    public Object result;
    public WidgetSuggestionItem savedItem;
    public int label;
    public final WidgetSuggestionItem source;

    public ResumableContinuation2(WidgetSuggestionItem widgetSuggestionItem, Continuation completion) {
        super(completion);
        this.source = widgetSuggestionItem;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this continuation as resumed so the callee reuses it
        this.label |= Integer.MIN_VALUE;
        // Passing this rather than a new continuation lets loadItems pick up its stored label and
        // fields.
        return this.source.loadItems(this);
    }
}
