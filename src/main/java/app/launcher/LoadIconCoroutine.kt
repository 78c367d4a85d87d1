package app.launcher

import android.content.pm.LauncherActivityInfo
import android.graphics.Bitmap
import kotlinx.coroutines.coroutineScope

/**
 * Loads the icon of the activity the given target resolves to, or null if it cannot be resolved
 * or no bitmap could be loaded.
 */
private suspend fun LookSettingsScreen.loadPreviewIcon(target: ActivityRequest): BitmapBackedDrawable? = coroutineScope {
    // An activity that cannot be resolved gives no drawable, so the preview loses its background.
    val ai = iconSizeSettings.resolveActivity(target.componentUser) ?: return@coroutineScope null
    // Throws ClassCastException unless labelSettings is an IconPackRepository2.
    val pack = (labelSettings as IconPackRepository2).getIconPack()
    val config = iconSettings.getIconResolver()
    val bmp = loadBitmap(config, ai, pack, false) ?: return@coroutineScope null
    return@coroutineScope BitmapBackedDrawable(bmp)
}

/** The activity's icon as the icon pack draws it (the app's own icon where the pack has none). */
private suspend fun loadBitmap(loader: IconResolver, activity: LauncherActivityInfo, pack: BadgeProvider?, centered: Boolean): Bitmap? =
    (loader as IconLoader).loadFallbackIcon(ComponentUser(activity.componentName, activity.user),
        Supplier { activity.getBadgedIcon(0) }, pack, null, centered, false)

/** The app the look settings' preview shows: the store's preview app, when it is an activity. */
internal fun loadPreview(store: ItemStore): ActivityRequest? = store.loadPreviewItem() as? ActivityRequest

/** Draws the preview with the app's icon as the icon pack and shape draw it now. */
internal suspend fun applyPreview(screen: LookSettingsScreen, target: ActivityRequest) {
    // A null result still replaces the previous background before the preview is redrawn.
    screen.backgroundDrawable = screen.loadPreviewIcon(target)
    screen.updatePreview()
}
