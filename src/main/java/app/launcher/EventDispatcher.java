/*
 * Bundles an executor, a listener registry, an event queue, a handler and a listener into one
 * EventSink whose final fields are set once by the constructor and read directly.
 */
package app.launcher;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class EventDispatcher implements EventSink {

    /**
     * The logger is keyed by EventRuntime's class name rather than this class's name.
     */
    public static final Logger logger = Logger.getLogger(EventRuntime.class.getName());

    public final Executor executor;
    public final ListenerRegistry registry;
    public final EventQueue queue;
    public final EventHandler handler;
    public final Listener listener;

    public EventDispatcher(Executor executor, ListenerRegistry registry, EventQueue queue,
                    EventHandler handler, Listener listener) {
        this.executor = executor;
        this.registry = registry;
        this.queue = queue;
        this.handler = handler;
        this.listener = listener;
    }
}
