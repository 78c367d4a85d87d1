package app.launcher;

import kotlin.jvm.functions.Function3;

/** The app's name for a three-argument function (kotlin's Function3); suspend lambdas of two arguments take their continuation as the third. */
public interface SuspendFunction3 extends Function3<Object, Object, Object, Object> {
}
