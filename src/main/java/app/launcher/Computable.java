package app.launcher;

import kotlin.jvm.functions.Function0;

/** Something that computes a value when asked (the initializer of a LazyIntent, or of a Kotlin lazy). */
public interface Computable extends Function0<Object> {
    Object compute();

    /** As a Kotlin function of no arguments: computes the value. */
    @Override
    default Object invoke() {
        return compute();
    }
}
