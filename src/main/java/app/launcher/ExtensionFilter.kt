/*
 * Filters the owner's entries by the normalized, lowercased file name and emits the result to the
 * SuspendAction. Matches come only when SuggestionFilter.contains finds a dot in the name and the
 * name has no whitespace, and a lone dot matches every entry. When anything matches, the list
 * starts with the primary command holder. It adds the secondary info item when the settings check
 * is not enabled, and then one action item per entry.
 */
package app.launcher

import kotlin.coroutines.Continuation

internal class ExtensionFilter(
  private val request: LazyServiceHost,
  private val fileName: String,
) : suspend (SuspendAction) -> Unit {
  // The form Java callers use (a flow block, with its continuation).
  constructor(request: LazyServiceHost, fileName: String, continuation: Continuation<*>?) : this(request, fileName)

  override suspend operator fun invoke(scope: SuspendAction) {
    val o = request.owner
    val s = SuggestionFilter.normalize(fileName).toString().lowercase()
    val ab =
      if (SuggestionFilter.contains(s, ".", false)) {
        if (s == ".") {
          o.items.value as List<FilterEntry>
        } else if (s.firstOrNull { it.isWhitespace() } == null) {
          (o.items.value as List<FilterEntry>)
            .filter { SuggestionFilter.contains(it.name, s, false) }
        } else {
          emptyList()
        }
      } else {
        emptyList()
      }
    if (ab.isNotEmpty()) {
      val eg = ItemList()
      eg.add(request.primary.value as CommandHolder)
      if (!SettingsRepository(request.context, null).check().enabled) {
        eg.add(request.secondary.value as InfoItem)
      }
      ab.forEach { entry ->
        eg.add(
          ActionItemFactory.create(
            request.context,
            title = entry.name,
            icon = { entry.loadIcon() },
            pinned = false,
            onClick = { request.open(entry) },
          )
        )
      }
      scope.emit(eg.toList())
    } else {
      // Here ab is empty, so an empty list is emitted.
      scope.emit(ab)
    }
  }
}
