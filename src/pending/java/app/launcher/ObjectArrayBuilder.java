/*
 * Growable Object array builder: contents holds the elements in slots 0 to size-1. Every append
 * passes through ensureCapacity, which grows the array or takes a private copy when sharedContents
 * is set, before anything is written. Elements arrive one at a time, from a list, or from a
 * varargs array.
 */
package app.launcher;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class ObjectArrayBuilder extends DrawableTinter {
    public boolean sharedContents;
    public Object[] contents;
    public int size;

    public ObjectArrayBuilder() {
        // Initial capacity is four slots.
        CursorFactory.checkNonnegative(4, "initialCapacity");
        this.contents = new Object[4];
        this.size = 0;
    }

    public void addItem(Object obj) {
        appendItem(obj);
    }

    public void addAllFromCollection(ImmutableList list) {
        appendAll(list);
    }

    public final void appendItem(Object obj) {
        // getClass throws NullPointerException on a null element before size changes or anything
        // is stored.
        obj.getClass();
        ensureCapacity(this.size + 1);
        Object[] objArr = this.contents;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
    }

    public final ObjectArrayBuilder appendAll(List list) {
        if (list instanceof Collection) {
            Collection collection = (Collection) list;
            ensureCapacity(this.size + collection.size());
            if (collection instanceof CopyableCollection) {
                // A CopyableCollection writes itself into contents starting at size and returns
                // the new size.
                this.size = ((CopyableCollection) collection).copyInto(this.size, this.contents);
                return this;
            }
        }
        for (Object obj : list) {
            add(obj);
        }
        return this;
    }

    public final void ensureCapacity(int minCapacity) {
        Object[] array = this.contents;
        if (array.length < minCapacity) {
            this.contents = Arrays.copyOf(array, newCapacity(array.length, minCapacity));
            this.sharedContents = false;
        } else if (this.sharedContents) {
            this.contents = array.clone();
            this.sharedContents = false;
        }
    }

    public final void appendArray(Object... objArr) {
        int length = objArr.length;
        CollectionUtils.checkElements(length, objArr);
        ensureCapacity(this.size + length);
        System.arraycopy(objArr, 0, this.contents, this.size, length);
        this.size += length;
    }
}
