package app.launcher;

import kotlin.jvm.functions.Function2;

/** The app's name for a two-argument function (kotlin's Function2). */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
