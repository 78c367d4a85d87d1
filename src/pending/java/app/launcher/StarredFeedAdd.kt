/*
 * Adds the item to the starred feed only when ensureBluetoothPermission(false) returns true.
 */
package app.launcher

suspend fun StarredFeedAdd(root: SourceHolder, fontFamily: LauncherItem) {
  // The non-null assertion throws if widgetHost or its widgetController is null.
  if (root.session.widgetHost?.widgetController
          !!.ensureBluetoothPermission(false)) {
    (root.feed as FeedManager).starredFeed.add(fontFamily)
  }
}
