/*
 * Wraps a ResultEvent, forwarding position, size, closed state and target matching to it
 * unchanged, and adds a list converted to ImmutableList at construction.
 */
package app.launcher;

import java.util.List;

public final class ForwardingSource2 implements ResultEvent {
    public final ResultEvent delegate;
    public final ImmutableList wrappedList;

    public ForwardingSource2(ResultEvent selectionEvent, List wrappedList) {
        this.delegate = selectionEvent;
        // The conversion happens once here, and getWrappedList returns that same instance on every
        // call.
        this.wrappedList = ImmutableList.q92mndhKPYcWBxo1(wrappedList);
    }

    /**
     * Position reads and writes go straight to the delegate, so this wrapper keeps no position of
     * its own.
     */
    @Override // app.launcher.ResultEvent
    public final long getPosition() {
        return this.delegate.getPosition();
    }

    @Override // app.launcher.ResultEvent
    public final void setPosition(long position) {
        this.delegate.setPosition(position);
    }

    public final ImmutableList getWrappedList() {
        return this.wrappedList;
    }

    @Override // app.launcher.ResultEvent
    public final boolean matches(Target byId) {
        return this.delegate.matches(byId);
    }

    @Override // app.launcher.ResultEvent
    public final long getSize() {
        return this.delegate.getSize();
    }

    @Override // app.launcher.ResultEvent
    public final boolean isClosed() {
        return this.delegate.isClosed();
    }
}
