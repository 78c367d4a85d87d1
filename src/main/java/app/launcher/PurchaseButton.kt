package app.launcher

import android.view.View

/** A button of the purchase screens: its text, an optional second line and what a tap does. */
class PurchaseButton(
    @JvmField val id: Int,
    @JvmField val title: CharSequence,
    @JvmField val subtitle: CharSequence?,
    @JvmField val onClick: Any?,
) {
    constructor(title: CharSequence, subtitle: CharSequence?, onClick: (View) -> Unit) : this(0, title, subtitle, onClick)

    constructor(id: Int, title: CharSequence, action: Any?) : this(id, title, null, action)
}
