package app.launcher;

import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** String and equality helpers of the Kotlin stdlib under the app's names (equals, equal, isEqual, areEqual, stringsEqual, ... are Intrinsics.areEqual). */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean stringsEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equalsList(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isSameEntry(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean matchesDatabase(Object first, Object second) {
        return areEqual(first, second);
    }

    public static int compare(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    public static int compareInts(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int compareLongs(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** Adds every element to the destination and returns it (Kotlin's toCollection). */
    public static <T, C extends Collection<? super T>> C collect(Iterable<? extends T> source, C destination) {
        return CollectionsKt.toCollection(source, destination);
    }
}
