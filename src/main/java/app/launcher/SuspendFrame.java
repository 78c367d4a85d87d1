package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * Continuation frame for ContactStore.process. Re-entry always goes through coordinator, never
 * through owner.
 */
public final class SuspendFrame extends ContinuationBase {
    public Object result;

    public ContactStore owner;

    public int label;

    public final ContactStore coordinator;

    public SuspendFrame(ContactStore contactStore, Continuation continuation) {
        super(continuation);
        coordinator = contactStore;
    }

    // Stores the result and re-enters the suspended call; the sign bit marks the frame as resumed.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.process(this);
    }
}
