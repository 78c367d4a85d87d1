package app.launcher

import kotlinx.coroutines.launch

/**
 * A list screen that loads its rows itself: [type] says what it loads. [onCreate] runs once, when the screen is
 * attached; [invokeSuspend] loads the rows when it starts.
 */
abstract class BaseLoader<T>(scope: CoroutineScopeProvider, @JvmField val type: PageType) :
    ListProvider(scope, type, IntArray(0), false, null) {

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
            @Suppress("UNCHECKED_CAST")
            val rows = result.appList as List<ListItem>
            items = rows
            assistant.setItems(items, true)
        }
    }
}
