package app.launcher;

import java.util.Set;
import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.Platform_commonKt;

/** Kotlin's Result helpers (throwOnFailure, getOrNull) and the element names of a serial descriptor. */
public final class ResultUtils {

    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A Result's value, or null when it holds a failure (Kotlin's Result.getOrNull). */
    public static Object valueOrNull(Object result) {
        return result instanceof Result.Failure ? null : result;
    }

    /** The names of the descriptor's elements (kotlinx serialization's cachedSerialNames). */
    public static Set<String> elementNamesOf(SerialDescriptor descriptor) {
        return Platform_commonKt.cachedSerialNames(descriptor);
    }
}
