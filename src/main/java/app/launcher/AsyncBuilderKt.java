package app.launcher;

import common.KoinHolder;

/** Reaches the app's started graph from anywhere (each name here is the one graph). */
public final class AsyncBuilderKt {

    public static Koin instance() {
        return KoinHolder.current();
    }

    public static Koin getKoinInstance() {
        return KoinHolder.current();
    }

    public static Koin getInstance() {
        return KoinHolder.current();
    }

    public static Koin koin() {
        return KoinHolder.current();
    }

    public static Koin getGlobalKoin() {
        return KoinHolder.current();
    }

    public static Koin currentKoin() {
        return KoinHolder.current();
    }

    public static Koin getContext() {
        return KoinHolder.current();
    }

    public static Koin koinContext() {
        return KoinHolder.current();
    }

    public static Koin get() {
        return KoinHolder.current();
    }

    /** Kotlin's closeFinally for Java's `use` blocks: closes the resource, adding a close failure to `cause`. */
    public static void closeFinally(java.io.Closeable resource, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(resource, cause);
    }
}
