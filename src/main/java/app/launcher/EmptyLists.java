package app.launcher;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** The shared empty list (Kotlin's emptyList()): immutable, equal to every other empty list; EMPTY, EMPTY_LIST, INSTANCE, LIST and empty name it. */
public class EmptyLists extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyLists INSTANCE = new EmptyLists();
    public static final EmptyLists EMPTY = INSTANCE;
    public static final EmptyLists EMPTY_LIST = INSTANCE;
    public static final EmptyLists LIST = INSTANCE;
    public static final EmptyLists empty = INSTANCE;

    EmptyLists() {
    }

    @Override
    public final Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
