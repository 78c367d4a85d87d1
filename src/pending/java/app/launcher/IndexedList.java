/*
 * List base that sends size() to computeSize() and remove(int) to removeAt, so subclasses
 * implement those two methods.
 */
package app.launcher;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedList extends AbstractList implements List, SizedCollection {
    @Override // java.util.List
    public final Object remove(int index) {
        return removeAt(index);
    }

    public abstract int computeSize();

    public abstract Object removeAt(int i);

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return computeSize();
    }
}
