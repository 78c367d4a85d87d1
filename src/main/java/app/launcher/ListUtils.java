package app.launcher;

import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.graphics.PathParser;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/** Kotlin's collection functions under the app's names; the (element, collection) forms are the graph's bind (collection + element), the join forms joinToString with its defaults mask. */
public final class ListUtils {

    private ListUtils() {
    }

    // -- joining

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        if (separator == null || (mask & 1) != 0) {
            separator = ", ";
        }
        if (prefix == null || (mask & 2) != 0) {
            prefix = "";
        }
        if (postfix == null || (mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String joinNames(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String formatList(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** The elements in square brackets, as the graph prints its parameters. */
    public static String describe(Iterable items) {
        return CollectionsKt.toList(items).toString();
    }

    // -- the graph's bound types: the collection with one more element

    public static <T> List<T> plus(KClass element, Collection<? extends T> collection) {
        return (List<T>) CollectionsKt.plus((Collection) collection, (Object) element);
    }

    public static <T> List<T> merge(KClass element, Collection<? extends T> collection) {
        return plus(element, collection);
    }

    public static <T> List<T> combine(KClass element, Collection<? extends T> collection) {
        return plus(element, collection);
    }

    public static List ofType(Object element, Collection collection) {
        return CollectionsKt.plus(collection, element);
    }

    /** The graph's ClassFilterAction binds its class too: Koin's definitions can only add bound types. */
    public static List removeClass(Object element, Collection collection) {
        return CollectionsKt.plus(collection, element);
    }

    public static List append(Object element, Collection collection) {
        return CollectionsKt.plus(collection, element);
    }

    public static List appendItem(Object element, Collection collection) {
        return CollectionsKt.plus(collection, element);
    }

    public static List appendTo(Object element, Collection collection) {
        return CollectionsKt.plus(collection, element);
    }

    public static List addTo(Object element, Collection collection) {
        return CollectionsKt.plus(collection, element);
    }

    public static List mergeInto(Object element, Collection collection) {
        return CollectionsKt.plus(collection, element);
    }

    public static List mergeWith(Object element, Collection collection) {
        return CollectionsKt.plus(collection, element);
    }

    public static List withKey(Object element, Collection collection) {
        return CollectionsKt.plus(collection, element);
    }

    public static List keyedList(Object element, Collection collection) {
        return CollectionsKt.plus(collection, element);
    }

    public static List with(Object element, Collection collection) {
        return CollectionsKt.plus(collection, element);
    }

    public static List withElement(Object element, Collection collection) {
        return CollectionsKt.plus(collection, element);
    }

    public static List prepend(Object element, Collection collection) {
        return CollectionsKt.plus(collection, element);
    }

    public static List concat(Object element, Collection collection) {
        return CollectionsKt.plus(collection, element);
    }

    // -- two collections

    /** The elements of both, in order (Kotlin's collection + iterable). */
    public static <T> ArrayList<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        ArrayList<T> result = new ArrayList<>(first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    public static <T> ArrayList<T> combine(Iterable<? extends T> first, Iterable<? extends T> second) {
        ArrayList<T> result = new ArrayList<>();
        CollectionsKt.addAll(result, first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    public static <T> List<T> merge(Collection<? extends T> first, Iterable<? extends T> second) {
        return plus(first, second);
    }

    /** The elements of the first that are not in the second (Kotlin's minus). */
    public static <T> List<T> subtract(Iterable<? extends T> items, Iterable<?> removed) {
        return (List<T>) CollectionsKt.minus((Iterable) items, (Iterable) removed);
    }

    public static <T> List<T> subtractSet(Iterable<? extends T> items, Iterable<?> removed) {
        return subtract(items, removed);
    }

    public static <T> List<T> filterIds(Iterable<? extends T> items, Iterable<?> removed) {
        return subtract(items, removed);
    }

    // -- copies

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return (List<T>) CollectionsKt.toList(items);
    }

    public static <T> List<T> copyOf(Iterable<? extends T> items) {
        return toList(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return (Set<T>) CollectionsKt.toSet(items);
    }

    public static <T> Set<T> getCloneOf(Iterable<? extends T> items) {
        return toSet(items);
    }

    /** The items without repeats, in their first order (a feed's new items keep the order they are given in). */
    public static <T> HashSet<T> toHashSet(Iterable<? extends T> items) {
        return (HashSet<T>) CollectionsKt.toCollection(items, new java.util.LinkedHashSet<T>());
    }

    public static int[] toIntArray(Collection<Integer> items) {
        return CollectionsKt.toIntArray(items);
    }

    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        return ArraysKt.asList(elements);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> distinct(Iterable<? extends T> items) {
        return (List<T>) CollectionsKt.distinct(items);
    }

    public static <T> List<T> flatten(Iterable<? extends Iterable<? extends T>> items) {
        return (List<T>) CollectionsKt.flatten((Iterable) items);
    }

    public static <T> List<T> take(Iterable<? extends T> items, int count) {
        return (List<T>) CollectionsKt.take(items, count);
    }

    public static <T> List<T> filter(Iterable<? extends T> items, Function1<? super T, Boolean> predicate) {
        ArrayList<T> result = new ArrayList<>();
        for (T item : items) {
            if (predicate.invoke(item)) {
                result.add(item);
            }
        }
        return result;
    }

    // -- sorting

    public static <T extends Comparable<? super T>> List<T> sorted(Iterable<? extends T> items) {
        return (List<T>) CollectionsKt.sorted((Iterable) items);
    }

    public static <T> List<T> sorted(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return sortedWith(items, comparator);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return (List<T>) CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> sortedCopy(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return sortedWith(items, comparator);
    }

    public static <T> List<T> sortedByTime(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return sortedWith(items, comparator);
    }

    // -- single elements

    /** The first item; null when there is none. */
    public static <T> T first(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> T getFirst(Iterable<? extends T> items) {
        return first(items);
    }

    public static <T> T firstItem(Iterable<? extends T> items) {
        return first(items);
    }

    public static <T> T firstEntry(Iterable<? extends T> items) {
        return first(items);
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> T last(List<? extends T> items) {
        return CollectionsKt.last(items);
    }

    public static <T> T lastOrNull(List<? extends T> items) {
        return CollectionsKt.lastOrNull(items);
    }

    /** The only element; fails when there are none or several (Kotlin's single). */
    public static <T> T getOnlyElement(Iterable<? extends T> items) {
        return CollectionsKt.single(items);
    }

    public static int lastIndex(List<?> items) {
        return items.size() - 1;
    }

    public static boolean contains(Iterable<?> items, Object element) {
        return CollectionsKt.contains((Iterable) items, element);
    }

    /** The element that occurs most often (the first of them on a tie); fails on an empty collection. */
    public static <T> T mostCommon(Iterable<? extends T> items) {
        Map<T, Integer> counts = new LinkedHashMap<>();
        for (T item : items) {
            Integer count = counts.get(item);
            counts.put(item, count == null ? 1 : count + 1);
        }
        Iterator<Map.Entry<T, Integer>> entries = counts.entrySet().iterator();
        if (!entries.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        Map.Entry<T, Integer> best = entries.next();
        while (entries.hasNext()) {
            Map.Entry<T, Integer> entry = entries.next();
            if (entry.getValue() > best.getValue()) {
                best = entry;
            }
        }
        return best.getKey();
    }

    /** The view at index; fails past the last child (androidx ViewGroup.get). */
    public static View childAt(ViewGroup group, int index) {
        View child = group.getChildAt(index);
        if (child == null) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + group.getChildCount());
        }
        return child;
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** The path drawn by SVG path data (androidx PathParser); fails on malformed data. */
    public static Path parsePath(String pathData) {
        return PathParser.createPathFromPathData(pathData);
    }
}
