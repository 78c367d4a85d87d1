/*
 * Shifts a wrapped PageIndex in time by offset: times it reports have offset added, and times
 * passed in have offset subtracted before they are forwarded. delegate must be set before use, and
 * reset clears it.
 */
package app.launcher;

import java.util.List;

public abstract class OffsetDelegate extends BaseSource implements PageIndex {

    public PageIndex delegate;

    public long offset;

    @Override
    public final int getCount() {
        PageIndex state = this.delegate;
        // getClass() works as a null check here, throwing NullPointerException when no delegate is
        // set.
        state.getClass();
        return state.getCount();
    }

    @Override
    public final void reset() {
        super.reset();
        this.delegate = null;
    }

    @Override
    public final long getTime(int index) {
        PageIndex state = this.delegate;
        state.getClass();
        // With offset 100, a delegate time of 50 is reported as 150, and indexOf(150) looks up 50,
        // so the two directions stay inverse.
        return state.getTime(index) + this.offset;
    }

    @Override
    public final List getItems(long time) {
        PageIndex state = this.delegate;
        state.getClass();
        return state.getItems(time - this.offset);
    }

    @Override
    public final int indexOf(long time) {
        PageIndex state = this.delegate;
        state.getClass();
        return state.indexOf(time - this.offset);
    }
}
