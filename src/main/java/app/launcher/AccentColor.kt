package app.launcher

import android.graphics.drawable.Drawable

/** The size of the bitmap the app's own icon is drawn into to find its colour. */
private const val SAMPLE_SIZE = 48

/** The most common opaque colour of the app's own icon (the one this function loads), null when there is none. */
fun Callback?.accentColor(): Int? {
    val icon = this?.invoke(null) as? Drawable ?: return null
    val pixels = IntArray(SAMPLE_SIZE * SAMPLE_SIZE)
    DrawableTinter.toBitmap(icon.mutate(), SAMPLE_SIZE, 0).getPixels(pixels, 0, SAMPLE_SIZE, 0, 0, SAMPLE_SIZE, SAMPLE_SIZE)
    return pixels.filter { it ushr 24 == 0xFF }.groupingBy { it }.eachCount().maxByOrNull { it.value }?.key
}
