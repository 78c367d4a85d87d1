/*
 * Releasable tied to one index of a SlotQueue, holding a value and a continuation; releasing locks
 * the queue so the slot check and clear happen together.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SlotReleaseTask implements Releasable {
    public final SlotQueue queue;
    public final long index;
    public final Object value;
    public final Continuation slot;
    public SlotReleaseTask(SlotQueue queue, long index, Object value, Awaiter awaiter) {
        this.queue = queue;
        this.index = index;
        this.value = value;
        this.slot = awaiter;
    }
    // Empties this task's slot if it still holds this task
    @Override
    public final void release() {
        SlotQueue queue = this.queue;
        synchronized(queue) {
            long head = queue.getTail();
            // Indexes below the value returned by getTail are out of range and are left untouched.
            boolean inRange = this.index >= head;
            if (inRange) {
                Object[] slots = queue.slots;
                long slotIndex = this.index;
                // Masking with slots.length - 1 acts as a modulo when the length is a power of
                // two, e.g. index 9 with 8 slots maps to slot 1; the identity check keeps a slot
                // now used by another entry from being cleared.
                if (slots[(((int)slotIndex)) & slots.length - 1] == this) {
                    SlotOps.clearSlot(slots, slotIndex, SlotOps.EMPTY);
                    queue.trim();
                    return;
                }
            }
        }
    }
}
