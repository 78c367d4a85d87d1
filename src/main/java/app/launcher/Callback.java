package app.launcher;

import kotlin.jvm.functions.Function1;

/** The app's name for a one-argument function (kotlin's Function1). */
public interface Callback extends Function1<Object, Object> {
}
