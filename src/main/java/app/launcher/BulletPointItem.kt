package app.launcher

/** A bullet point of the purchase screen. */
data class BulletPointItem(@JvmField val id: Int, @JvmField val text: CharSequence, @JvmField val kind: BulletKind)
