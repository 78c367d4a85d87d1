package app.launcher;

import androidx.recyclerview.widget.SortedList;

import java.util.Arrays;
import java.util.Collection;

/**
 * A list kept in its callback's order (a lean {@link SortedList}): an added item finds its place by binary search,
 * an item the callback deems the same replaces the old one, and the callback hears of every change. While a batch
 * is merged, data[0, end) holds the merged items and buffer[wrapStart, wrapEnd) the old ones not merged yet.
 */
public final class ByteSearcher {
    public static final int INVALID_POSITION = -1;
    private static final int INSERTION = 1;
    private static final int DELETION = 2;
    private static final int LOOKUP = 4;

    public final SortedList.Callback callback;
    public Object[] data = new Object[10];
    public int size;
    public Object[] buffer;
    public int end;
    public int wrapStart;
    public int wrapEnd;

    public ByteSearcher(SortedList.Callback callback) {
        this.callback = callback;
    }

    /** Fails if called while a batch is being merged. */
    public void ensureNotMutating() {
        if (buffer != null) {
            throw new IllegalStateException("Data cannot be mutated in the middle of a batch update operation such as addAll or replaceAll.");
        }
    }

    /** Adds (or replaces) one item; returns its position. */
    @SuppressWarnings("unchecked")
    public int add(Object item) {
        ensureNotMutating();
        int index = findIndexOf(item, data, 0, size, INSERTION);
        if (index < size) {
            Object existing = data[index];
            if (callback.areItemsTheSame(existing, item)) {
                data[index] = item;
                if (!callback.areContentsTheSame(existing, item)) {
                    callback.onChanged(index, 1, callback.getChangePayload(existing, item));
                }
                return index;
            }
        }
        insertAt(index, item);
        callback.onInserted(index, 1);
        return index;
    }

    /** Adds the items of a collection (or the one item given) as one batch. */
    @SuppressWarnings("unchecked")
    public void addItems(Object items) {
        if (!(items instanceof Collection)) {
            add(items);
            return;
        }
        ensureNotMutating();
        Object[] added = ((Collection) items).toArray();
        if (added.length == 0) {
            return;
        }
        Arrays.sort(added, (a, b) -> callback.compare(a, b));
        buffer = data;
        wrapStart = 0;
        wrapEnd = size;
        data = new Object[size + added.length + 10];
        end = 0;
        int next = 0;
        while (wrapStart < wrapEnd || next < added.length) {
            if (wrapStart == wrapEnd) {
                int count = added.length - next;
                System.arraycopy(added, next, data, end, count);
                callback.onInserted(end, count);
                end += count;
                break;
            }
            if (next == added.length) {
                int count = wrapEnd - wrapStart;
                System.arraycopy(buffer, wrapStart, data, end, count);
                end += count;
                break;
            }
            Object old = buffer[wrapStart];
            Object item = added[next];
            int compare = callback.compare(old, item);
            if (compare > 0) {
                data[end] = item;
                callback.onInserted(end++, 1);
                next++;
            } else if (compare == 0 && callback.areItemsTheSame(old, item)) {
                data[end] = item;
                if (!callback.areContentsTheSame(old, item)) {
                    callback.onChanged(end, 1, callback.getChangePayload(old, item));
                }
                end++;
                wrapStart++;
                next++;
            } else {
                data[end++] = old;
                wrapStart++;
            }
        }
        size = end;
        buffer = null;
    }

    /**
     * The position of the item in array[left, right) (compared by the callback): for INSERTION (1) where it would
     * go, for DELETION (2) and LOOKUP (4) its position or -1.
     */
    @SuppressWarnings("unchecked")
    public int findIndexOf(Object item, Object[] array, int left, int right, int reason) {
        while (left < right) {
            int middle = (left + right) / 2;
            Object candidate = array[middle];
            int compare = callback.compare(candidate, item);
            if (compare < 0) {
                left = middle + 1;
            } else if (compare == 0) {
                if (callback.areItemsTheSame(candidate, item)) {
                    return middle;
                }
                int exact = linearEqualitySearch(item, array, middle, left, right);
                return reason == INSERTION && exact == INVALID_POSITION ? middle : exact;
            } else {
                right = middle;
            }
        }
        return reason == INSERTION ? left : INVALID_POSITION;
    }

    @SuppressWarnings("unchecked")
    private int linearEqualitySearch(Object item, Object[] array, int middle, int left, int right) {
        for (int i = middle - 1; i >= left; i--) {
            if (callback.compare(array[i], item) != 0) {
                break;
            }
            if (callback.areItemsTheSame(array[i], item)) {
                return i;
            }
        }
        for (int i = middle + 1; i < right; i++) {
            if (callback.compare(array[i], item) != 0) {
                break;
            }
            if (callback.areItemsTheSame(array[i], item)) {
                return i;
            }
        }
        return INVALID_POSITION;
    }

    private void insertAt(int index, Object item) {
        if (size == data.length) {
            data = Arrays.copyOf(data, size + 10);
        }
        System.arraycopy(data, index, data, index + 1, size - index);
        data[index] = item;
        size++;
    }
}
