/*
 * Wraps another IntCommandCallback and merges consecutive calls of the same kind into one pending
 * range. The range is held in position and count, and mode records its kind: 1 for onOpened, 2 for
 * onPairReceived, 3 for onChanged and 0 for none. A call that cannot extend the range first
 * flushes it through dispatchPending. onClosed is never batched. The last range reaches the
 * delegate only when dispatchPending is called.
 */
package app.launcher;

public final class BatchingListUpdates implements IntCommandCallback {

    public final IntCommandCallback delegate;
    public int mode = 0;
    public int position = -1;
    public int count = -1;
    public Object tag = null;

    public BatchingListUpdates(IntCommandCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(int pos, int count, Object payload) {
        // Ranges that overlap or touch merge only when the payload is the same object. For
        // example, pending 2+3 merged with a change at 4+4 gives position 2 and count max(5, 8) -
        // 2 = 6.
        if (mode == 3 && pos <= this.position + this.count && (pos + count >= this.position) && this.tag == payload) {
            int oldPosition = this.position;
            this.position = Math.min(pos, oldPosition);
            this.count = Math.max(oldPosition + this.count, pos + count) - this.position;
        } else {
            dispatchPending();
            this.position = pos;
            this.count = count;
            this.tag = payload;
            mode = 3;
        }
    }

    @Override
    public final void onPairReceived(int position, int count) {
        // A merge happens only when the pending start lies inside the new range; the new count is
        // added and the range restarts at the new position.
        if (mode == 2 && this.position >= position && this.position <= position + count) {
            this.count += count;
            this.position = position;
        } else {
            dispatchPending();
            this.position = position;
            this.count = count;
            mode = 2;
        }
    }

    @Override
    public final void onClosed(int pos, int count) {
        dispatchPending();
        delegate.onClosed(pos, count);
    }

    @Override
    public final void onOpened(int pos, int count) {
        // A merge happens only when the new position lies inside the pending range or right at its
        // end.
        if (mode == 1 && pos >= this.position && pos <= this.position + this.count) {
            this.count += count;
            this.position = Math.min(pos, this.position);
        } else {
            dispatchPending();
            this.position = pos;
            this.count = count;
            mode = 1;
        }
    }

    public final void dispatchPending() {
        int m = mode;
        if (m == 0) {
            return;
        }
        switch (m) {
            case 1:
                delegate.onOpened(position, count);
                break;
            case 2:
                delegate.onPairReceived(position, count);
                break;
            case 3:
                delegate.onChanged(position, count, tag);
                break;
        }
        // The payload is dropped here, and position and count keep their old values until the next
        // call sets both again.
        tag = null;
        mode = 0;
    }
}
