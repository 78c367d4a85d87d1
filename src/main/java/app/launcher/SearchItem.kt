/*
 * Drives a launcher search item that turns the current query into a list of rows. With an empty
 * query it shows a header spacer, then suggestion chips built from the history store, plus the
 * items of a section tied to the chip whose text matches the selection. With a non-empty query it
 * runs a search on the IO dispatcher and maps each result category to a cached section item.
 * setQuery, onClear and onHidden change the query and swap the toolbar icon. onSectionsLoaded
 * replaces the section list that the empty-query path reads.
 */
package app.launcher

import android.graphics.drawable.Drawable
import android.util.LruCache
import dralalio.launcher.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchItem(
    val historyStore: FeedGateway,
    val itemData: LauncherItem,
    scope: CoroutineScopeProvider,
    private val host: ActivityRef,
    config: IconPackRepository,
    val stringSource: FlowSource,
    private val settings: SuggestionSettings,
    private val suggestionRepo: SuggestionRepo,
    private val historyRepo: HistoryRepository,
    val analytics: AppHost,
) : BaseItem(scope, ItemKind.CUSTOM_ICON), SearchHandler {

    private var icon: IconInfo

    private var query: String = ""

    private var searchResult: SearchResult? = null

    private val maxSuggestions = (config as IconPackRepositoryImpl).maxSuggestions

    private var headerItem: SpacerItem
    private val scope: SearchScope
    private var moduleParams = ModuleParams(AppContextHolder.context)

    private var suggestionItems: ArrayList<SuggestionItem>? = null

    private var hasExtraAction = false
    /**
     * Built once on first access; NONE mode adds no synchronization, so it is read only from the
     * load paths.
     */
    private val lazyAction = lazy(LazyThreadSafetyMode.NONE, ActionFactory.action)

    /**
     * Holds at most 100 section items keyed by category id and evicts the least recently used one.
     */
    private val itemCache = LruCache<String, SectionItem>(100)
    private var selectedText: CharSequence? = null
    private var hasMissingItem = false
    private var keepText = false

    /** Set when a category's icon was picked for the item: its icon is being reloaded. */
    @JvmField
    var updateQuery = false
    /**
     * Set true in onShown and false in onHidden.
     */
    private val queryFlow = (host as ActivityResultBridge).isLoading

    private val iconProvider = (config as IconPackRepositoryImpl).iconResolver

    private val layoutConfig = IconFetcher.fetch(itemData)

    init {
        icon = createIcon()
        // Header height is the toolbar padding dimension plus the container spacing; onResize
        // recomputes it the same way before calling super.
        headerItem = SpacerItem(LayoutUtils.getDimensionPixelSize((parentContainer as ItemContainer).context, R.dimen.toolbar_padding_size) + (parentContainer as ItemContainer).spacing)
        this.scope = historyStore.getScheduler()
    }

    override fun currentIcon(): IconInfo = icon

    override fun onResize() {
        headerItem = SpacerItem(LayoutUtils.getDimensionPixelSize((parentContainer as ItemContainer).context, R.dimen.toolbar_padding_size) + (parentContainer as ItemContainer).spacing)
        super.onResize()
    }

    override fun isCollapsible(): Boolean = false

    override fun setQuery(query: String) {
        this.query = query
        icon = createIcon()
        notifyChanged()
    }

    override fun isSelectable(): Boolean = false

    private suspend fun buildSuggestions(icon: Drawable): IconListResult {
        val querySize = query.length
        // Before any search has run, this is 0, so a first one-character query gives diff 1.
        val lastQuerySize = searchResult?.query?.length ?: 0
        val diff = Math.abs(querySize - lastQuerySize)
        // Short pause on single-character deletions and at power-of-two query lengths
        if (diff == 1 && (querySize == lastQuerySize - 1 || querySize > 3 && querySize and (querySize - 1) == 0)) {
            delay(500)
        }
        val dsp = MapValueType(
            moduleParams,
            query,
            searchResult,
            suggestionRepo.repository,
        )
        // dsp still carries the previous searchResult, and the assignment replaces it only after
        // SearchBlock returns.
        searchResult = withContext(IoDispatchers.io) { SearchBlock(dsp) }
        val items = searchResult!!.items
            .map { getSuggestionItem(it, scope, icon) }
        // The capacity leaves room for the header and the optional extra action.
        val finalItems = ArrayList<Any>(items.size + 2)
            .apply { 
                add(headerItem)
                addAll(items)
                if (hasExtraAction) {
                    add(lazyAction.value)
                }
            }
        return IconListResult(finalItems, stateKey)
    }

    /**
     * On a cache hit the stored item is returned unchanged, so the scope and drawable arguments
     * only take effect when an item is built.
     */
    private fun getSuggestionItem(category: CategoryItem, searchScope: SearchScope, drawable: Drawable): SectionItem {
        return itemCache.get(category.id) ?: SectionItem(
            itemContext, category, iconProvider, searchScope, drawable,
            maxSuggestions, ActionContext(4, this),
            layoutConfig,
        ).also { itemCache.put(category.id, it) }
    }

    override fun createSearchConfig(): SearchConfig = SearchConfig(query, true)

    override fun onFabClick(button: FloatingActionButton) {
        (host as ActivityResultBridge).sessionEvents.tryEmit(UiEvent.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT)
    }

    override fun onShown() {
        super.onShown()
        queryFlow.value = true
    }

    override fun onStart() {
        super.onStart()
        // Enables the extra action until onSectionsLoaded clears it, then refreshes the drawer in
        // the item scope.
        hasExtraAction = true
        itemScope.launch { refreshAppDrawer(this@SearchItem) }
    }

    private fun createIcon(): IconInfo = when {
        query.isNotEmpty() -> IconInfo(R.drawable.ic_ip_act_keyboard, null, false)
        else -> IconInfo(R.drawable.ic_ip_act_search, null, false)
    }

    /**
     * Equality uses super, scope and itemData, and hashCode combines the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchItem) return false
        if (!super.equals(other)) return false

        if (scope != other.scope) return false
        if (itemData != other.itemData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + scope.hashCode()
        result = 31 * result + itemData.hashCode()
        return result
    }

    override fun onClear(): Boolean {
        // While text is present and keepText is false, the first clear only empties the query and
        // consumes the event; super.onClear runs only once the query is already empty.
        if (!keepText && query.isNotEmpty()) {
            query = ""
            icon = createIcon()
            notifyChanged()
            return true
        }
        return super.onClear()
            .apply {
                if (this) {
                    // When super reports a clear, appearance is rebound to itemData.
                    appearance.bind(itemData, getConfig().listProvider)
                }
            }
    }

    override suspend fun loadItems(): IconListResult? {
        // If no drawable can be obtained, no list is produced at all.
        val drawable = (stringSource as launcher.DataFetcher).resetCustomIcon(itemData, true) ?: return null
        if (query.isEmpty()) {
            val items = arrayListOf<Any>()

            items.add(headerItem)

            // Chips are built from the history store on the first empty-query load, priority being
            // the index, and the stored list is reused afterwards.
            val suggestions = suggestionItems ?: historyStore.getStore().items.let { items ->
                val color = ConfettiColorProvider(items.size)
                items.mapIndexedTo(ArrayList<SuggestionItem>(items.size)) { index, label ->
                    SuggestionItem(
                        item = this,
                        label = label,
                        color = color,
                        priority = index,
                        labelFormatter = settings.labelFormatter,
                    )
                }
            }.also { suggestionItems = it }
            // With zero or one chip, the first section's items are shown; the extra action appears
            // only when there is no section and hasExtraAction is set.
            if (suggestions.size <= 1) {
                moduleParams.sections.firstOrNull()?.let { section ->
                    items.addAll(
                        section.items.map { getSuggestionItem(it, scope, drawable) }
                    )
                } ?: run {
                    if (hasExtraAction) {
                        items.add(lazyAction.value)
                    }
                }
            } else {
                suggestions.forEach { suggestion ->
                    val searchQuery = suggestion.text
                    items.add(suggestion)
                    // Only the chip equal to selectedText is expanded, with its section's items
                    // inserted right after it; if no section has that title, hasMissingItem is set
                    // and the action row appears instead.
                    if (selectedText == searchQuery) {
                        moduleParams.sections.find { it.title == searchQuery }?.let { section ->
                            hasMissingItem = false
                            items.addAll(
                                section.items.map {
                                    getSuggestionItem(it, scope, drawable)
                                }
                            )
                        } ?: run {
                            hasMissingItem = true
                            items.add(lazyAction.value)
                        }
                    }
                }
            }

            return IconListResult(items, stateKey)
        }
        return buildSuggestions(drawable)
    }

    /**
     * Public entry that delegates to loadItems.
     */
    suspend fun load(): IconListResult? = loadItems()

    /**
     * Replaces the contents in place so moduleParams keeps the same list, then redraws with the
     * extra action turned off.
     */
    fun onSectionsLoaded(sections: List<CategorySection>) {
        moduleParams.sections.clear()
        moduleParams.sections.addAll(sections)
        hasExtraAction = false
        notifyChanged()
    }

    override fun onHidden() {
        super.onHidden()
        queryFlow.value = false
        // Resets the query and icon without calling notifyChanged, unlike setQuery.
        query = ""
        icon = createIcon()
    }
}
