/*
 * Runs coroutine blocks either inline through a local DispatchQueue or through the main
 * dispatcher's delegate. When the delegate needs no dispatch and the queue is ready and inactive,
 * the block is enqueued and drained at once. Otherwise the delegate receives a
 * DelayedWidgetRunnable that carries the queue and the block.
 */
package app.launcher;

import kotlinx.coroutines.Dispatchers;

public final class MainDispatcher extends Attribute {
    public final DispatchQueue queue = new DispatchQueue();

    @Override
    public final void dispatch(ReaderOperations context, Runnable block) {
        DispatchQueue queue = this.queue;

        Object defaultDispatcher = Dispatchers.Default;
        MainDispatcherDelegate delegate = ((MainDispatcherDelegate) MainHolder.Main).delegate;

        if (!delegate.isDispatchNeeded(context) && (!queue.active && queue.ready)) {
            // A false result from offer means the queue refused the block, which is raised as an
            // IllegalStateException.
            boolean success = queue.items.offer(block);
            if (!success) {
                throw new IllegalStateException("cannot enqueue any more runnables".toString());
            }
            queue.drain();
        } else {
            delegate.dispatch(context, new DelayedWidgetRunnable(queue, 6, block));
        }
    }

    @Override
    public final boolean isDispatchNeeded(ReaderOperations context) {
        Object defaultDispatcher = Dispatchers.Default;
        if (((MainDispatcherDelegate) MainHolder.Main).delegate.isDispatchNeeded(context)) {
            return true;
        }
        DispatchQueue queue = this.queue;
        // Returns false while the queue is active or not yet ready.
        if (queue.active || !queue.ready) {
            return false;
        }
        return true;
    }
}
