/*
 * Resets an item's icon via the presenter's flow source cast to DataFetcher.
 */
package app.launcher

import launcher.DataFetcher

suspend fun resetWorkSectionIcon(presenter: ContactsRepository, item: LauncherItem) {
    (presenter.flowSource as DataFetcher).resetIcon(item, null, false)
}
