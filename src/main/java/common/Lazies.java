package common;

import app.launcher.LazyHolder2;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy(mode, initializer), for the callers in the app's other packages. */
public final class Lazies {

    private Lazies() {
    }

    public static <T> LazyHolder2<T> create(InitMode mode, Function0<? extends T> initializer) {
        return new LazyHolder2<>(mode.mode, initializer);
    }
}
