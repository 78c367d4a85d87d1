/*
 * Passes the held items and the given scope to ItemProcessor with the shared holder instance.
 */
package app.launcher

class ItemsSuspendFunction(val items: List<*>) {

    suspend fun invoke(scope: ItemScope) {
        ItemProcessor.processItems(ProcessorHolder.instance, items, scope)
    }
}
