/*
 * Resets an item's icon through the repository's DataFetcher flow source.
 */
package app.launcher

import launcher.DataFetcher

suspend fun DeferredInvokeCoroutine(it: ContactsRepository, item: LauncherItem) {
    (it.flowSource as DataFetcher).resetIcon(item, null, false)
}
