package app.launcher;

import kotlin.jvm.functions.Function2;

/** A callback of two arguments (kotlin's Function2), as the haptics playground's actions are. */
public interface BinaryCallback extends Function2<Object, Object, Object> {
}
