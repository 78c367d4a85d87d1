package app.launcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.ext.KClassExtKt;

/** Kotlin's collection, sequence, file and index-check functions and the graph's index key under the app's names. */
public class CollectionUtils {

    protected CollectionUtils() {
    }

    // -- sizes and indices

    /** The collection's size, or the default for an iterable of unknown size (Kotlin's collectionSizeOrDefault). */
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    public static int lastIndex(List<?> items) {
        return items.size() - 1;
    }

    public static int getLastIndex(List<?> items) {
        return items.size() - 1;
    }

    /** Fails unless 0 &lt;= index &lt; size (a list's element index). */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** Fails unless 0 &lt;= index &lt;= size (a list iterator's position). */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** Fails on the first null among the first length elements. */
    public static Object[] checkElements(int length, Object[] elements) {
        for (int i = 0; i < length; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return elements;
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    // -- lists

    public static List listOf(Object... elements) {
        return ArraysKt.asList(elements);
    }

    public static List asList(Object... elements) {
        return ArraysKt.asList(elements);
    }

    public static List toList(Object... elements) {
        return ArraysKt.asList(elements);
    }

    public static List mutableListOf(Object... elements) {
        return new ArrayList<>(ArraysKt.asList(elements));
    }

    public static ArrayList newArrayList(Object... elements) {
        return new ArrayList<>(ArraysKt.asList(elements));
    }

    /** The finished list of a buildList block: read-only from here on. */
    public static <T> List<T> build(List<T> builder) {
        if (builder instanceof ListBuilder) {
            return CollectionsKt.build(builder);
        }
        return Collections.unmodifiableList(builder);
    }

    public static <T> T first(List<? extends T> items) {
        return CollectionsKt.first(items);
    }

    public static <T> T single(List<? extends T> items) {
        return CollectionsKt.single(items);
    }

    /** Kotlin's binarySearch over the whole list: the index, or -(insertion point) - 1. */
    public static <T> int binarySearch(List<? extends T> items, T element, Comparator<? super T> comparator) {
        return CollectionsKt.binarySearch(items, element, comparator, 0, items.size());
    }

    public static int binarySearch(List items, Object element, Function2 comparison) {
        return CollectionsKt.binarySearch(items, element, SortedLists.comparatorOf(comparison), 0, items.size());
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return ListUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** The graph's bound types with one more (Kotlin's collection + element). */
    public static <T> List<T> combine(KClass element, Collection<? extends T> collection) {
        return ListUtils.plus(element, collection);
    }

    public static List plusElement(Object element, Collection collection) {
        return CollectionsKt.plus(collection, element);
    }

    /** Adds every element of the source to the destination (Kotlin's addAll); whether it changed. */
    public static <T> boolean addAll(Iterable<? extends T> source, Collection<? super T> destination) {
        return IterableUtils.addAll(source, destination);
    }

    /** Removes the elements for which the predicate answers the given value; whether any were removed. */
    public static <T> boolean removeWhere(Iterable<T> items, Function1<? super T, Boolean> predicate, boolean removeWhen) {
        boolean removed = false;
        Iterator<T> iterator = items.iterator();
        while (iterator.hasNext()) {
            if (predicate.invoke(iterator.next()) == removeWhen) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }

    // -- sequences

    public static <T> Sequence<T> toSequence(Iterable<? extends T> items) {
        return (Sequence<T>) CollectionsKt.asSequence(items);
    }

    public static <T> Sequence<T> distinct(Sequence<? extends T> items) {
        return (Sequence<T>) SequencesKt.distinct(items);
    }

    public static <T> T firstOrNull(Sequence<? extends T> items) {
        Iterator<? extends T> iterator = items.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    // -- files, paths and coroutines

    public static String readFileText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    public static android.graphics.Path parsePath(String pathData) {
        return ListUtils.parsePath(pathData);
    }

    /** The continuation wrapped by its dispatcher, so that resuming it runs on the right thread. */
    public static <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    // -- the graph's index keys

    /** The key under which the graph indexes a definition: "type:qualifier:scope" (Koin's indexKey). */
    public static String keyOf(Object type, Object qualifier, Object scopeQualifier) {
        if (type instanceof KClass && (qualifier == null || qualifier instanceof Qualifier) && scopeQualifier instanceof Qualifier) {
            return BeanDefinitionKt.indexKey((KClass<?>) type, (Qualifier) qualifier, (Qualifier) scopeQualifier);
        }
        String typeName = type instanceof KClass ? KClassExtKt.getFullName((KClass<?>) type) : String.valueOf(type);
        return typeName + ':' + qualifierValue(qualifier) + ':' + qualifierValue(scopeQualifier);
    }

    public static String normalizeKey(Object type, Object qualifier, Object scopeQualifier) {
        return keyOf(type, qualifier, scopeQualifier);
    }

    private static String qualifierValue(Object qualifier) {
        if (qualifier == null) {
            return "";
        }
        return qualifier instanceof Qualifier ? ((Qualifier) qualifier).getValue() : qualifier.toString();
    }

    /** The order of decorations of a list: by their major rank, then by where they sit (their sort key). */
    public static int compareVersion(VersionComparable first, VersionComparable second) {
        int byMajor = Integer.compare(first.getMajor(), second.getMajor());
        return byMajor != 0 ? byMajor : first.getSortKey().compareTo(second.getSortKey());
    }
}
