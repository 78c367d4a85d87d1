package app.launcher

/**
 * A list page that loads its rows itself: [type] says what it loads. [onCreate] runs once, before the first load;
 * [invokeSuspend] loads the rows.
 */
abstract class BaseLoader<T>(scope: CoroutineScopeProvider, @JvmField val type: LoaderType) : BaseItem(scope, null) {
    private var created = false

    /** Whether the page shows as soon as its screen opens (else once its rows are loaded). */
    open val isVisibleOnStart: Boolean
        get() = true

    open fun onCreate() {}

    abstract suspend fun invokeSuspend(): T

    override suspend fun loadItems(): IconListResult? {
        if (!created) {
            created = true
            onCreate()
        }
        return invokeSuspend() as? IconListResult
    }
}
