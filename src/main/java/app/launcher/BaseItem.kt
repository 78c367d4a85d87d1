package app.launcher

import android.content.Context
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A page of the launcher's list screens (an icon search, suggestions, widgets): its kind, the screen it lives in
 * (context, coroutine scope, the list's container), the rows it loaded last, and the page's lifecycle and toolbar hooks.
 * Subclasses load their rows in [loadItems] and call [notifyChanged] when the list must be shown anew.
 */
open class BaseItem() {
    @JvmField var kind: ItemKind? = null
    @JvmField var scopeProvider: CoroutineScopeProvider? = null

    /** The rows the page shows now (what [loadItems] gave last). */
    @JvmField var items: List<Any> = emptyList()

    /** Run whenever the page's content changed and its list must be loaded again. */
    @JvmField val changeListeners = ArrayList<Runnable>(2)

    /** How the page's list looks (the list it is bound to). */
    @JvmField val appearance = Appearance()

    constructor(scope: CoroutineScopeProvider, kind: ItemKind?) : this() {
        this.scopeProvider = scope
        this.kind = kind
    }

    private fun provider(): CoroutineScopeProvider =
        checkNotNull(scopeProvider) { "$this was not made for a screen" }

    val context: Context get() = provider().context
    val itemContext: Context get() = context
    val itemScope: CoroutineScope get() = provider().tag

    /** What holds the page's list (its context and top spacing). */
    val parentContainer: ProviderInfo get() = provider().owner

    /** The rows the page keeps with each result (the list's state). */
    val stateKey: List<Any> get() = items

    fun getConfig(): Appearance = appearance

    fun notifyChanged() {
        for (listener in ArrayList(changeListeners)) listener.run()
    }

    open fun currentIcon(): IconInfo? = null
    open fun isCollapsible(): Boolean = true
    open fun isSelectable(): Boolean = true
    open fun createSearchConfig(): SearchConfig? = null
    open fun onFabClick(button: FloatingActionButton) {}
    open fun onResize() {}
    open fun onStart() {}
    open fun onStop() {}
    open fun onShown() {}
    open fun onHidden() {}

    /** Clears what the page shows beyond its start (a query, a selection); true when something was cleared. */
    open fun onClear(): Boolean = false

    /** Loads the page's rows; null when it has none. */
    open suspend fun loadItems(): IconListResult? = null

    /** The header the page shows above its rows, or none. */
    open val header: HeaderItem?
        get() = null

    /** A tap on the page's header or empty space: true when the page handled it. */
    open fun onClick(): Boolean = false

    /** Builds the page's rows anew (see [reload]); null keeps the rows it has. */
    open suspend fun onReload(): List<ListItem>? = null

    /** Loads the page's rows again in its scope ([onReload]) and shows them. */
    fun reload() {
        itemScope.launch {
            val rows = onReload() ?: return@launch
            items = rows
            notifyChanged()
        }
    }
}
