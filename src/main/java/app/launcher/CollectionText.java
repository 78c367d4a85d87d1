package app.launcher;

import kotlin.jvm.functions.Function1;

/** Kotlin's joinToString under the app's names (see ListUtils for the defaults mask). */
public final class CollectionText {

    private CollectionText() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return ListUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** The elements as texts joined by the separator (", " when null), each made by the transform. */
    public static String join(Iterable items, int mask, CharSequence separator, Function1 transform) {
        return ListUtils.joinToString(items, separator, null, null, transform, mask);
    }
}
