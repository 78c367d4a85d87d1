/*
 * Loads an icon into the loader's state, then, if the scope is still active, shows it in the
 * target's image view with a 200 ms alpha animation from 0 to 1.
 */
package app.launcher

import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

private suspend fun IconLoader.fadeInImage(
  imageTarget: IconTarget,
  pending: CoroutineScope
) {
  loadImage().also {
    icon = it
    iconLoaded = true
  }

  if (pending.isActive) {
    val imageView = imageTarget.iconView as ImageView

    imageView.alpha = 0f
    imageView
      .animate()
      .alpha(1f)
      .setInterpolator(Interpolators.standard)
      .setDuration(200L)
      .also { imageView.setImageDrawable(icon) }

    imageTarget.textView = null
  }
}
