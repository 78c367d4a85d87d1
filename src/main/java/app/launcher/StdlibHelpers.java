package app.launcher;

import kotlin.ResultKt;
import kotlin.comparisons.ComparisonsKt;

/** Kotlin's Result.throwOnFailure and compareValues (nulls first) under the app's names. */
public final class StdlibHelpers {

    private StdlibHelpers() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
