/*
 * Loads the adapter's icons from the request's activity, which must be a BaseLauncherActivity.
 */
package app.launcher

suspend fun IconListAdapter.loadIconsFor(request: ImageItemView) {
    loadIcons(request.activity as BaseLauncherActivity)
}
