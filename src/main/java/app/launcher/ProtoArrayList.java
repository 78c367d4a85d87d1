package app.launcher;

import java.util.ArrayList;

/** A message list field backed by an ArrayList. */
public final class ProtoArrayList extends AbstractProtoList {
    private final ArrayList<Object> items;

    public ProtoArrayList(ArrayList<Object> items, boolean mutable) {
        this.items = items;
        this.isMutable = mutable;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        Object previous = items.set(index, element);
        modCount++;
        return previous;
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        items.add(index, element);
        modCount++;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        Object removed = items.remove(index);
        modCount++;
        return removed;
    }

    @Override
    public ProtoList mutableCopyWithCapacity(int capacity) {
        if (capacity < items.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList<Object> copy = new ArrayList<>(capacity);
        copy.addAll(items);
        return new ProtoArrayList(copy, true);
    }
}
