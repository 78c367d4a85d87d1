package app.launcher;

import kotlin.jvm.functions.Function2;

/** The app's name for a two-argument function (kotlin's Function2); suspend lambdas of one argument take their continuation as the second. */
public interface SuspendFunction extends Function2<Object, Object, Object> {
}
