package app.launcher;

/** The value of an item that items are compared by. */
public interface ValueSelector {
    Object transform(Object item);
}
