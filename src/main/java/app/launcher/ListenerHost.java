package app.launcher;

import java.util.function.Consumer;

/** Holds the handler events are passed to (posted events reach it later). */
public class ListenerHost {
    public final Consumer<Object> handler;

    public ListenerHost(Consumer<Object> handler) {
        this.handler = handler;
    }
}
