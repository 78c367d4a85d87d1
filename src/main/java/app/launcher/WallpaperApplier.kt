package app.launcher

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.preference.PreferenceManager
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * Makes the loaded wallpaper the device's, on the home and the lock screen; the id it was given is kept as the one
 * the launcher set.
 */
fun applyWallpaperBlock(activity: WallpaperCollectionActivity, loadedWallpaper: Drawable, wallpaperId: Int?) {
    val bitmap = (loadedWallpaper as? BitmapDrawable)?.bitmap
        ?: Bitmap.createBitmap(
            loadedWallpaper.intrinsicWidth.coerceAtLeast(1),
            loadedWallpaper.intrinsicHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888,
        ).also { drawn ->
            val canvas = Canvas(drawn)
            loadedWallpaper.setBounds(0, 0, canvas.width, canvas.height)
            loadedWallpaper.draw(canvas)
        }
    val png = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, png)
    PlatformApiHelper.setWallpaperStream(
        activity.wallpaperHelper.wallpaperManager,
        ByteArrayInputStream(png.toByteArray()),
        WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK,
    )
    if (wallpaperId != null) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putInt("dralalio.launcher.key.WALLPAPER_ID", wallpaperId).apply()
    }
}
