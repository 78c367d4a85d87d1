package app.launcher

import kotlinx.coroutines.launch

/**
 * A list screen that loads its rows itself: [type] says what it loads. [onCreate] runs once, when the screen is
 * attached; [invokeSuspend] loads the rows when it starts.
 */
abstract class BaseLoader<T>(scope: CoroutineScopeProvider, @JvmField val type: LoaderType) :
    ListProvider(scope, keyOf(type), IntArray(0), false, null) {

    /** Whether the page shows as soon as its screen opens (else once its rows are loaded). */
    open val isVisibleOnStart: Boolean
        get() = true

    open fun onCreate() {}

    abstract suspend fun invokeSuspend(): T

    override fun attach() {
        super.attach()
        onCreate()
    }

    override fun start() {
        super.start()
        scope.launch {
            val result = invokeSuspend() as? IconListResult ?: return@launch
            items = result.appList
            assistant.setItems(items, true)
        }
    }

    companion object {
        private val keys = HashMap<LoaderType, ListKey>()

        /** One key per kind of loader, so that two loaders of a kind are the same list. */
        @JvmStatic
        fun keyOf(type: LoaderType): ListKey = synchronized(keys) { keys.getOrPut(type) { ListKey(type.name) } }
    }
}
