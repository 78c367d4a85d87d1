package app.launcher

/** A value made by [initializer] the first time it is read (on any thread, once). */
class LazyPayload<T>(initializer: () -> T) {
    private val lazyValue = lazy(initializer)

    val value: T get() = lazyValue.value
}
