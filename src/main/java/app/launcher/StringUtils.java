package app.launcher;

import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/** Kotlin's text and collection helpers under the app's names; equality and comparison come from ObjectUtils. */
public final class StringUtils extends ObjectUtils {

    private StringUtils() {
    }

    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** Adds every element to the destination and returns it (Kotlin's toCollection). */
    public static <T, C extends Collection<? super T>> C collect(Iterable<? extends T> source, C destination) {
        return CollectionsKt.toCollection(source, destination);
    }
}
