/*
 * Resets the source item's icon through the owner's flow source, which must be a DataFetcher,
 * wrapping options in an OptionsCollector.
 */
package app.launcher

import launcher.DataFetcher

suspend fun FetchCoroutine(owner: ContactsRepository, source: LauncherItem, options: PlaceholderIconSource) {
    (owner.flowSource as DataFetcher).resetIcon(source, OptionsCollector(options, null), false)
}
