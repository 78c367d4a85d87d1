package app.launcher

/** The note under the reviews, with what a click on it does. */
class ReviewFooter(@JvmField val id: Int, @JvmField val text: CharSequence, @JvmField val onClick: () -> Unit)
