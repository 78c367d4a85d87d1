package app.launcher;

import java.util.concurrent.ConcurrentLinkedQueue;

/** The queue under an event emitter: elements wait here until taken; once closed it takes no more. */
public class EventPump {
    private final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
    private volatile Throwable closeCause;
    private volatile boolean closed;

    /** Queues the element; false when the pump is closed. */
    public boolean offer(Object element) {
        if (closed) return false;
        queue.add(element);
        return true;
    }

    public boolean close(Throwable cause) {
        if (closed) return false;
        closeCause = cause;
        closed = true;
        return true;
    }

    /** The next queued element, or null when none is left. */
    public Object poll() {
        return queue.poll();
    }

    public boolean isClosed() {
        return closed;
    }

    public Throwable getCloseCause() {
        return closeCause;
    }
}
