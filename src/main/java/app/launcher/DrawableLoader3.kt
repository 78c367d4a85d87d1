/*
 * Loads the fragment's current item icon using the target view's context and shows it in that
 * view.
 */
package app.launcher

import android.widget.ImageView

class DrawableLoader3(
    private val targetView: ImageView,
    private val loader: AppOptionsFragment,
) {
    suspend fun loadIcon() {
        val item = loader.item
        val context = targetView.context
        val drawable = item.loadIcon(context)
        targetView.setImageDrawable(drawable)
    }
}
