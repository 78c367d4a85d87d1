/*
 * Loads up to 24 items from the feed's stored items in random order, wrapped in ItemFlow with 2.
 * Without a key, items come through ShuffleSource. With a key, the icon pack data must be an
 * AppIconLoader.
 */
package app.launcher

class ShuffleLoader(
    private val source: Cards,
    private val key: String?,
) {

    suspend operator fun invoke(): List<Any> {
        val feedManager = source.feedManager
        val rawItems = feedManager.preferenceStore.get()
        // The order changes on every call.
        val shuffled = ListUtils.toList(rawItems).apply { shuffle() }
        val profile = ItemFlow(2, shuffled)
        val cardSource = when (key) {
            null -> ShuffleSource(profile, source, 0)
            else -> {
                val pool = source.iconPackRepository
                // Any other result, null included, makes the whole call return an empty list.
                when (val loader = pool.fetchIconPackData(key)) {
                    is AppIconLoader -> {
                        val decorated = LoadedFlow(profile, loader, loader.scope)
                        decorated
                    }

                    else -> return emptyList()
                }
            }
        }
        return cardSource.take(24).toList(mutableListOf())
    }
}
