/*
 * Resets a launcher item's custom icon through the owner's flow source, passing true.
 */
package app.launcher

import launcher.DataFetcher

suspend fun FlowCollectCoroutine(owner: ContactsRepository, tag: LauncherItem): Any? {
    val v = owner.flowSource as DataFetcher
    return v.resetCustomIcon(tag, true)
}
