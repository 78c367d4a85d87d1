/*
 * Resolves the URI's host through the FlowRunner from the cache and adds any resolved provider to
 * the blacklist feed, then refreshes the sheet.
 */
package app.launcher

import android.net.Uri
import org.koin.core.component.get

suspend fun UriHostFetchContinuation(
    uri: Uri, fallbackHost: String, cache: CacheHolder, callback: SimpleDialogSheet,
) {
  // fallbackHost is used only when the URI has no host.
  val host = uri.host ?: fallbackHost
  val crap: ContextProvider2? = (cache.get<FlowRunnerApi>() as FlowRunner).resolveHost(host, uri = uri)
  crap?.let {
    (cache.get<FeedManagerApi>() as FeedManager).blacklistFeed.add(it)
  }
  // Runs whether or not a host was resolved.
  callback.refresh()
}
