/*
 * Emits one list of contact results for the query to the SuspendAction it is invoked with. Without
 * the contacts permission it emits only the host's current search state. Otherwise it searches on
 * the IO dispatcher and reuses items already in the host's searchCache by source id. It builds and
 * caches new ContactItems for the rest, so the cache is shared across loads.
 */
package app.launcher

import kotlin.coroutines.Continuation

import android.Manifest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ContactLoader(
  private val host: ContactSearchProvider,
  private val query: String,
) : suspend (SuspendAction) -> Unit {
  // The form Java callers use (a flow block, with its continuation).
  constructor(host: ContactSearchProvider, query: String, continuation: Continuation<*>?) : this(host, query)

  override suspend operator fun invoke(scope: SuspendAction) {
    val ec = host
    val ctx = ec.context
    // Returns early so no search runs, and the emitted list holds one element, the search state
    // value.
    if (!ctx.hasPermission(Manifest.permission.READ_CONTACTS)) {
      val status = ec.searchState.value
      emit(scope, listOf(status))
      return
    }
    val eg = ItemList()
    val settings = ec.settings
    val contacts = withContext(Dispatchers.IO) {
      ContactSearcher.searchContacts(settings, query, false) as List<ContactSource>
    }
    contacts.forEach { source: ContactSource ->
      val existing = ec.searchCache[source.id]
      if (existing != null) {
        eg.add(existing)
        return@forEach
      }
      // Picks one of five variants from the name's hash
      val h = Math.abs(source.name.hashCode()) % 5
      val item = ContactItem(
        source = source,
        clipDrawId = h,
        canSearch = ec.canSearch(query),
        cachedPrefs = settings.preferences,
        cachedFeatures = settings.featureSettings,
        contactSource = settings.contactSource,
      )
      // Stored before adding, so a later load that finds the same source id takes the cached
      // branch above.
      ec.searchCache.put(source.id, item)
      eg.add(item)
    }
    emit(scope, eg.toList())
  }

  private suspend fun emit(scope: SuspendAction, list: List<*>) {
    scope.emit(list)
  }
}
