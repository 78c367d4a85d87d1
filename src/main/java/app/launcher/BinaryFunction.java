package app.launcher;

import kotlin.jvm.functions.Function2;

/** A function of two arguments (kotlin's Function2 under the name these classes use). */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
