package app.launcher;

/** Provides an instance of the graph each time it is asked (get and create are one; implementations write either). */
public interface Provider {

    default Object get() {
        return create();
    }

    default Object create() {
        return get();
    }
}
