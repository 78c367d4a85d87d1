/*
 * Dispatches the entries that filterAndSort returns, in TimeComparator.DESC order.
 */
package app.launcher

suspend fun Dispatcher2.CollectionForEachContinuation(coll: Collection<DispatchEntry>) {
  ListUtils
    .filterAndSort(coll, TimeComparator.DESC)
    .forEach { dispatch(it) }
}
