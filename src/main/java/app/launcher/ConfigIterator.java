package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a feed's (ConfigState's) items, in their current sorted order; remove() takes the item out of the feed.
 * kind says what is iterated (1: the feed's items).
 */
public final class ConfigIterator implements Iterator<Object> {
    public final int kind;
    public final ConfigState state;
    private final Iterator<?> items;
    private Object last;

    public ConfigIterator(int kind, ConfigState state) {
        this.kind = kind;
        this.state = state;
        this.items = new java.util.ArrayList<Object>(state.items).iterator();
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        if (!items.hasNext()) {
            throw new NoSuchElementException();
        }
        last = items.next();
        return last;
    }

    @Override
    public void remove() {
        if (last == null) {
            throw new IllegalStateException();
        }
        state.remove(last);
        last = null;
    }
}
