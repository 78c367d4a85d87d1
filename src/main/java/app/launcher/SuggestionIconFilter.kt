/*
 * Gathers the items of the feed store's sections into an insertion-ordered set, so duplicates
 * collapse. It keeps only items whose key names no drawable in the app's package.
 */
package app.launcher

import java.util.LinkedHashSet

private suspend inline fun SuggestionIconFilter(
  source: AppIconLoader,
  provider: FeedGateway
): Set<CategoryItem> {
  val contextScope = source.resources
  return provider.store.sections
    .let { StringUtils.collect(it, mutableListOf()) }
    .flatMap { it.items }
    // Drops items whose name resolves to a bundled drawable
    .filterTo(LinkedHashSet()) {
      val name = it.key
      // Empty keys and keys that start with a digit are kept without a lookup.
      if (name.isEmpty() || name.first().isDigit()) return@filterTo true

      try {
        val resId =
          contextScope.resources.getIdentifier(name, "drawable", contextScope.packageName)
        // getIdentifier returns 0 when no such drawable exists, so the item is kept; a lookup that
        // throws also keeps it.
        resId == 0
      } catch (e: Exception) {
        true
      }
    }
}
