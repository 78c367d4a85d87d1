package app.launcher

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/** Loads the drawable with the view's context and shows it in [imageView]. */
internal suspend fun ContextProvider2.loadDrawableInto(
    view: View,
    imageView: AppCompatImageView
) {
    val context = view.context
    // Nothing here switches dispatcher, so callers must already run on the main thread for
    // setImageDrawable.
    val icon: Drawable = loadBadgedIcon(context)
    imageView.setImageDrawable(icon)
}
