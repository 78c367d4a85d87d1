/*
 * Holds the paused state of a requestReview call: the value it resumes with, a state label and the
 * prompter that owns it. Resuming stores the value and calls requestReview again with this object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ChainedContinuation extends ContinuationBase {
    public Object result;
    public InAppReviewPrompter dispatcher;
    public int label;
    public final InAppReviewPrompter owner;

    public ChainedContinuation(InAppReviewPrompter inAppReviewPrompter, Continuation continuation) {
        super(continuation);
        this.owner = inAppReviewPrompter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the label's sign bit before requestReview runs again, which it can then read next
        // to the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestReview(this);
    }
}
