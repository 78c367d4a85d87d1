/*
 * Fixed-size list over a backing array whose first length slots hold its contents. It exposes the
 * array and its bounds of 0 and length so other ItemList code can read them directly.
 */
package app.launcher;

import java.util.Objects;

public final class ImmutableObjectList extends ItemList {
    /**
     * Shared empty instance backed by a zero-length array.
     */
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    /**
     * The array is kept as passed, so size must not exceed its length.
     */
    public ImmutableObjectList(int size, Object[] elements) {
        this.elements = elements;
        this.length = size;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int index) {
        // The index is checked against length, not against the array size; a null slot throws
        // instead of returning null.
        LauncherUtils.checkElementIndex(index, this.length);
        Object obj = this.elements[index];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int copyIntoArray(Object[] other) {
        int i = this.length;
        // Copies exactly length elements into the start of other; other must hold at least that
        // many, or arraycopy throws.
        System.arraycopy(this.elements, 0, other, 0, i);
        return i;
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.length;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }
}
