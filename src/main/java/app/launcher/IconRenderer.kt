package app.launcher

import android.graphics.drawable.Drawable
import java.util.Random

/** Draws the launcher's own icons in one Anycons style: the symbol's drawable for an app, at a size in pixels. */
interface IconRenderer {
    suspend fun render(resId: Int, app: Callback?, size: Int, random: Random): Drawable
}
