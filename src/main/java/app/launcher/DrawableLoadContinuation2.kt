/*
 * Loads an icon drawable at the settings' maximum density bucket, then passes it through the icon
 * grid's wrapIcon.
 */
package app.launcher

import android.graphics.drawable.Drawable

internal suspend fun loadDrawable(
    repository: ActionDescriptor,
    holder: Actions,
    cache: Callback,
    settings: IconPackRepository,
    options: NamedValue,
    forceReload: Boolean
): Drawable? {
    val iconDpi = (settings as ConfigProvider).maxDensityBucket
    // A null item returns null at once, so wrapIcon is never called with nothing to wrap.
    val drawable = repository.createItem(holder, cache, iconDpi, options, forceReload) as Drawable?
        ?: return null
    return (settings as ConfigProvider).iconGrid.wrapIcon(drawable, null, false)
}
