package app.launcher

/** A list icon made of text (an emoji or a flag), on its colours. */
data class TextIcon(@JvmField val text: String, @JvmField val colors: IconColors)
