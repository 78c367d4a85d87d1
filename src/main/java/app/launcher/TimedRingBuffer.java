/*
 * Serves two roles depending on the constructor. As a ring buffer, values and elements are
 * parallel long and Object arrays indexed from head, holding size timestamped entries in ascending
 * time order and doubling when full. As a scroll adapter for a RubberBandLayout, head keeps the
 * scroll delta the selector could not consume, and a non-zero size turns overscroll handling on.
 * Setting size back to zero ends the gesture, may fling, and springs the layout back.
 */
package app.launcher;

import android.view.MotionEvent;
import android.view.VelocityTracker;

import dralalio.launcher.ui.RubberBandLayout;

import java.util.Arrays;

public final class TimedRingBuffer {
    /**
     * In buffer mode, the index of the oldest entry. In layout mode, the leftover scroll delta,
     * whose sign marks the edge: negative for top, positive for bottom.
     */
    public int head;
    // Holds the timestamps, the pooled items or the tracked layout
    public Object values;
    // Holds the element array, or the overscroll handle when tracking a layout
    public Object elements;
    /**
     * Number of stored entries; in layout mode, zero makes every scroll pass straight through.
     */
    public int size;

    /**
     * Elements stays null here, so no tracker is driven until one is assigned.
     */
    public TimedRingBuffer(RubberBandLayout rubberBandLayout) {
        this.values = rubberBandLayout;
    }

    // Scroll helpers

    /**
     * Scroll with overscroll support
     */
    public final int scrollWithOverscroll(int delta, androidx.recyclerview.widget.RecyclerView.Recycler itemRef, androidx.recyclerview.widget.RecyclerView.State selectionContext, ItemSelector selector) {
        // Overscroll handling is off, so the selector gets the whole delta.
        if (this.size == 0) {
            return selector.selectItem(delta, itemRef, selectionContext);
        }
        // Check if we should start/continue overscroll
        if (this.head == 0 || ((RubberBandLayout) this.values).getOverscroll() == 0.0f ||
                (this.head < 0 && ((RubberBandLayout) this.values).getOverscroll() < 0.0f) ||
                (this.head > 0 && ((RubberBandLayout) this.values).getOverscroll() >= 0.0f)) {
            // Reached unless the stored leftover and the layout's current overscroll have opposite
            // signs, in which case the gesture is already overscrolling.
            int moved = selector.selectItem(delta, itemRef, selectionContext);
            // Delta 30 with 12 moved leaves 18, a bottom overscroll; delta -20 with 0 moved leaves
            // -20, a top one.
            this.head = delta - moved;
            if (this.head != 0) {
                // We hit a boundary, start overscroll
                OverscrollHandle handle = (OverscrollHandle) this.elements;
                if (handle != null) {
                    // Only a top overscroll clears topHandled; a bottom one leaves it as it was.
                    boolean atTop = this.head < 0;
                    OverscrollTracker tracker = (OverscrollTracker) handle;
                    tracker.velocityTracker = VelocityTracker.obtain();
                    tracker.lastEvent = null;
                    tracker.startY = null;
                    if (atTop) {
                        tracker.topHandled = false;
                    }
                    tracker.active = true;
                    tracker.edge = atTop ? OverscrollEdge.OVER_TOP : OverscrollEdge.OVER_BOTTOM;
                }
                ((RubberBandLayout) this.values).setOverscroll(delta);
            }
            // Reports only the distance actually scrolled; the remainder went into the overscroll.
            return moved;
        }
        // Already overscrolling, pass the delta to the layout
        ((RubberBandLayout) this.values).setOverscroll(delta);
        // The selector is still called, but with zero, so the list does not move while the layout
        // absorbs the delta.
        return selector.selectItem(0, itemRef, selectionContext);
    }

    // Buffer operations

    public final synchronized Object poll() {
        // Returns null on an empty buffer instead of failing the state check in removeHead.
        return this.size == 0 ? null : removeHead();
    }

    /**
     * Does nothing until the buffer is full. It then unrolls the ring so the oldest entry lands at
     * index 0. With capacity 4 and head 2, slots 2 and 3 go to 0 and 1, then slots 0 and 1 go to 2
     * and 3.
     */
    public final void grow() {
        int capacity = ((Object[]) this.elements).length;
        if (this.size < capacity) return;

        int newCapacity = 2 * capacity;
        long[] newValues = new long[newCapacity];
        Object[] newElements = new Object[newCapacity];

        System.arraycopy((long[]) this.values, this.head,
                newValues, 0,
                capacity - this.head);
        System.arraycopy((Object[]) this.elements, this.head,
                newElements, 0,
                capacity - this.head);

        if (this.head > 0) {
            System.arraycopy((long[]) this.values, 0,
                    newValues, capacity - this.head,
                    this.head);
            System.arraycopy((Object[]) this.elements, 0,
                    newElements, capacity - this.head,
                    this.head);
        }

        this.values = newValues;
        this.elements = newElements;
        this.head = 0;
    }

    /**
     * Pops the head of the buffer. Must not be used on an empty buffer.
     */
    public final Object removeHead() {
        Checks.checkState(this.size > 0);
        Object data = ((Object[]) this.elements)[this.head];
        ((Object[]) this.elements)[this.head] = null;
        // Wraps around, so head 9 in a capacity of 10 becomes 0.
        this.head = (this.head + 1) % ((Object[]) this.elements).length;
        this.size--;
        return data;
    }

    /**
     * Only elements are nulled; stale timestamps stay behind but are unreachable once size is 0.
     */
    public final synchronized void clear() {
        this.head = 0;
        this.size = 0;
        Arrays.fill((Object[]) this.elements, (Object) null);
    }

    public final synchronized int getSize() {
        return this.size;
    }

    /**
     * Any non-zero value, or zero with no leftover delta, just stores the size. Zero with a
     * leftover delta ends the overscroll gesture.
     */
    public final void setSize(int value) {
        this.size = value;
        if (value != 0 || this.head == 0) {
            return;
        }
        this.head = 0;

        // End the overscroll gesture and fling if it went far or fast enough
        OverscrollHandle handle = (OverscrollHandle) this.elements;
        if (handle != null) {
            OverscrollTracker tracker = (OverscrollTracker) handle;
            tracker.active = false;
            OverscrollEdge edge = tracker.edge;
            tracker.edge = OverscrollEdge.BETWEEN;

            MotionEvent lastEvent = tracker.lastEvent;
            if (lastEvent != null) {
                VelocityTracker velocityTracker = tracker.velocityTracker;
                if (velocityTracker != null) {
                    Float startY = tracker.startY;
                    if (startY != null) {
                        float yStart = startY;
                        // Units of 1000 give pixels per second. The tracker is then recycled and
                        // dropped, so it is not reused.
                        velocityTracker.computeCurrentVelocity(1000);
                        float velocityY = velocityTracker.getYVelocity();
                        velocityTracker.clear();
                        velocityTracker.recycle();
                        float totalDelta = lastEvent.getY() - yStart;
                        tracker.velocityTracker = null;

                        boolean shouldVibrate = false;
                        // A last event within 150 ms of the press time asks flingTop to vibrate;
                        // downTime is reset either way.
                        if (tracker.downTime != 0L) {
                            long pressDuration = lastEvent.getEventTime() - tracker.downTime;
                            tracker.downTime = 0L;
                            if (pressDuration <= 150L) {
                                shouldVibrate = true;
                            }
                        }

                        boolean flung = false;
                        // Displacement beyond touchSlop decides first, and only toward the
                        // overscrolled edge: dragging down from the top, or up from the bottom.
                        // Velocity is tried only if no fling happened.
                        if (Math.abs(totalDelta) > tracker.touchSlop) {
                            if (totalDelta > 0.0f && edge == OverscrollEdge.OVER_TOP) {
                                tracker.flingTop(shouldVibrate);
                                flung = true;
                            } else if (totalDelta < 0.0f && edge == OverscrollEdge.OVER_BOTTOM) {
                                tracker.flingBottom();
                                flung = true;
                            }
                        }
                        if (!flung && Math.abs(velocityY) > tracker.minVelocity) {
                            if (velocityY > 0.0f && edge == OverscrollEdge.OVER_TOP) {
                                tracker.flingTop(shouldVibrate);
                            } else if (velocityY < 0.0f && edge == OverscrollEdge.OVER_BOTTOM) {
                                tracker.flingBottom();
                            }
                        }
                    }
                }
            }
        }

        // Release the overscroll back to 0 unless the spring is settled
        RubberBandLayout rubberBandLayout = (RubberBandLayout) this.values;
        // A settled spring needs no release; otherwise the overscroll is animated back to zero.
        if (!rubberBandLayout.overscrollSpring.isSettled) {
            rubberBandLayout.release(0.0f, false);
        }
    }

    public final synchronized Object pollUntil(long maxTimestamp) {
        Object item = null;
        // Drops every entry no later than maxTimestamp and returns the newest one dropped, or
        // null. With timestamps 5, 8 and 12 and a maximum of 10, entries 5 and 8 go and 8's
        // element is returned. Comparing by difference tolerates wrapped long values.
        while (this.size > 0 && maxTimestamp - ((long[]) this.values)[this.head] >= 0) {
            item = removeHead();
        }
        return item;
    }

    /**
     * Adds an event to the buffer. A timestamp that is not after the last one clears the buffer first.
     */
    public final synchronized void add(long timestamp, Object o) {
        if (this.size > 0) {
            // With head 8, size 3 and capacity 10, the newest entry sits at (8 + 3 - 1) % 10 = 0.
            int last = (this.head + this.size - 1) % ((Object[]) this.elements).length;
            // A timestamp equal to or before the newest one restarts the buffer, which keeps
            // stored times strictly increasing.
            if (timestamp <= ((long[]) this.values)[last]) {
                clear();
            }
        }
        // Grows before the tail index is computed, so the slot is taken from the current array.
        grow();
        int tail = (this.head + this.size) % ((Object[]) this.elements).length;
        ((long[]) this.values)[tail] = timestamp;
        ((Object[]) this.elements)[tail] = o;
        this.size++;
    }

    public TimedRingBuffer() {
        // Defaults to capacity 10 in mode 2, the timestamped long/Object layout.
        this(10, 2);
    }

    public TimedRingBuffer(int capacity, int mode) {
        // Every mode other than 3 builds the parallel timestamp and element arrays.
        if (mode != 3) {
            this.values = new long[capacity];
            this.elements = new Object[capacity];
            return;
        }
        // Mode 3 uses a typed item array and no element array
        this.values = new PooledItem[capacity];
        // In mode 3, elements stays null and values holds PooledItem slots.
        this.size = 0;
    }

    // Leaves all fields unset
    public TimedRingBuffer(int ignored) {}
}
