package app.launcher

import kotlinx.coroutines.coroutineScope

/**
 * Loads the icon of the activity the given target resolves to, or null if it cannot be resolved
 * or no bitmap could be loaded.
 */
private suspend fun LookSettingsScreen.loadPreviewIcon(target: ActivityRequest): BitmapBackedDrawable? = coroutineScope {
    val ai = iconSizeSettings.resolveActivity(target.component) ?: return@coroutineScope null
    val pack = labelSettings.iconPack
    val config = iconSettings.getConfig()
    val bmp = loadBitmap(config, ai, pack, false) ?: return@coroutineScope null
    return@coroutineScope BitmapBackedDrawable(bmp)
}
