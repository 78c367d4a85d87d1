package app.launcher

import android.graphics.drawable.Drawable

/**
 * A header row of a list: an icon, a title and an action icon; the scrollbar shows its icon (mirrored for
 * right-to-left, [rtl] says for which direction [drawable] was made).
 */
class CommandData @JvmOverloads constructor(
    @JvmField val iconRes: Int = 0,
    @JvmField val titleRes: CharSequence? = null,
    @JvmField val id: Long = 0L,
    @JvmField val actionIconRes: Int = 0,
    @JvmField var drawable: Drawable? = null,
) : OrderedLabel(AlphabetPosition.UNDEFINED) {
    @JvmField var rtl: Boolean? = null

    /** Bits of the mask stand for arguments left at their defaults. */
    constructor(iconRes: Int, title: CharSequence?, id: Long, actionIconRes: Int, drawable: Drawable?, defaultsMask: Int) : this(
        if (defaultsMask and 1 != 0) 0 else iconRes,
        if (defaultsMask and 2 != 0) null else title,
        if (defaultsMask and 4 != 0) 0L else id,
        if (defaultsMask and 8 != 0) 0 else actionIconRes,
        if (defaultsMask and 16 != 0) null else drawable,
    )

    override fun label(): CharSequence = titleRes ?: ""

    override fun weight(): Long = id
}
