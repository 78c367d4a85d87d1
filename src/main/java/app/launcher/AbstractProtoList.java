package app.launcher;

import java.util.AbstractList;
import java.util.Collection;

/** The base of the message list fields: writes are refused once the list was made immutable. */
public abstract class AbstractProtoList extends AbstractList implements ProtoList {
    public boolean isMutable = true;

    @Override
    public boolean isModifiable() {
        return isMutable;
    }

    @Override
    public void makeImmutable() {
        isMutable = false;
    }

    public final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(Object element) {
        ensureIsMutable();
        return super.add(element);
    }

    @Override
    public boolean addAll(Collection elements) {
        ensureIsMutable();
        return super.addAll(elements);
    }

    @Override
    public void clear() {
        ensureIsMutable();
        super.clear();
    }
}
