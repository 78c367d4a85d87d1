/*
 * Shows a header message by setting the text and optional icon on the header view, hiding it for
 * 600 ms, then starting an 800 ms AnimatorFactory2 animator with an end listener.
 */
package app.launcher

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import dralalio.launcher.R
import kotlinx.coroutines.delay

/**
 * Sets the header text and icon, hides it, waits, then reveals it with an animation.
 */
private suspend fun View.animateHeader(message: CharSequence, icon: Drawable?) {
    val textView = findViewById<AppCompatTextView>(R.id.header_text_view)!!
    textView.text = message

    // A null icon leaves any existing start drawable in place rather than clearing it.
    if (icon != null) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
    }

    textView.visibility = View.INVISIBLE

    delay(600L)

    val animatorSet = AnimatorFactory2.createFadeAnimator(textView, 0, textView.height / 2)
    animatorSet.addListener(AnimatorEndListener(1, textView))
    animatorSet.duration = 800L
    animatorSet.start()
}
