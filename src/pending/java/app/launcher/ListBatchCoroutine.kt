/*
 * Suspending pass-through that hands the whole list, nulls included, to the processor in one call.
 */
package app.launcher

suspend fun ListBatchCoroutine(scope: ItemProcessor,
                               items: List<Any?>) {
    scope.process(items)
}
