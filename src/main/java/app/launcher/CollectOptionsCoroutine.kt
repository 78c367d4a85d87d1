/*
 * Passes the key and an OptionsCollector wrapping the options to resetIcon. The cast throws unless
 * the flow source is a DataFetcher.
 */
package app.launcher

import launcher.DataFetcher

suspend fun CollectOptionsCoroutine(sourceHolder: ContactsRepository, collectKey: LauncherItem, options: CollectOptions) {
    (sourceHolder.flowSource as DataFetcher).resetIcon(collectKey, OptionsCollector(options, null), false)
}
