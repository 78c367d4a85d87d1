package app.launcher

import android.content.Context
import androidx.recyclerview.widget.DefaultItemAnimator

/** Animates rows of the purchase screen coming and going, a bit slower than the default. */
class PurchaseItemAnimator(context: Context) : DefaultItemAnimator() {
    init {
        val base = context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        addDuration = base * 2
        removeDuration = base
        changeDuration = base * 2
        moveDuration = base * 2
    }
}
