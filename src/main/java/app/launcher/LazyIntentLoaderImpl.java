package app.launcher;

import kotlin.jvm.functions.Function0;

/** The loader of a lazy value made by a function. */
public final class LazyIntentLoaderImpl extends LazyIntentLoader {

    public LazyIntentLoaderImpl(Function0 initializer) {
        super(0, initializer);
    }
}
