/*
 * Suspends to load the item's badged icon, using the view holder's context.
 */
package app.launcher

import android.graphics.drawable.Drawable

internal class LoadContextIconTask(
    private val loader: LauncherItem,
    private val request: SettingsItemViewHolder,
) {
    suspend fun runAsync(): Drawable? = loader.loadBadgedIcon(request.context)
}
