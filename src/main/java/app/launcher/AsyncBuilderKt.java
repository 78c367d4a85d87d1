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
}
