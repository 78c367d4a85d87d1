package app.launcher

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * A list screen's context and coroutine scope, with the state of its background preload, and the factory of its
 * decorated rows (title, description, icon, style, divider, click).
 */
class CoroutineScopeHolder(@JvmField val context: Context, @JvmField val scope: CoroutineScope) {
    /** Whether the preload job still runs. */
    class JobFlag {
        @JvmField var active: Boolean = true
    }

    @JvmField var preloaded: Boolean = false
    @JvmField var packRef: Any? = null
    @JvmField val job = JobFlag()
    /** The activity the list screen runs in (its context). */
    val activity: BaseLauncherActivity get() = context as BaseLauncherActivity

    fun createDecoItem(
        stringRes: Int = 0,
        string: CharSequence? = null,
        descriptionRes: Int = 0,
        maxLines: Int = 0,
        iconRes: Int = 0,
        style: Int = 0,
        showDivider: Boolean = false,
        id: Long = 0L,
        onClick: Any? = null,
    ): ActionItem = ActionItem(
        title = string ?: if (stringRes != 0) context.getText(stringRes) else null,
        iconRes = iconRes,
        titleRes = if (stringRes != 0) stringRes else string,
        subtitle = if (descriptionRes != 0) context.getText(descriptionRes) else null,
        subtitleRes = descriptionRes,
        variant = maxLines,
        style = if (showDivider) style or STYLE_DIVIDER else style,
        itemId = if (id != 0L) id else HsiIdGenerator.SUB_ID_BASE.getAndIncrement(),
        onClick = onClick,
    )

    /** A result row: its title and summary; a frozen row keeps its stable id (the list animates it in place). */
    fun newEntry(
        title: CharSequence,
        summary: CharSequence? = null,
        isFrozen: Boolean = false,
        stableId: Long = 0L,
        onClick: Any? = null,
    ): ActionItem = ActionItem(
        title = title,
        subtitle = summary,
        itemId = if (isFrozen && stableId != 0L) stableId else HsiIdGenerator.SUB_ID_BASE.getAndIncrement(),
        onClick = onClick,
    )

    companion object {
        /** Style bit of a row drawn with a divider below. */
        const val STYLE_DIVIDER = 0x200

        /**
         * The positional form: (holder, titleRes, titleText, variant, subtitleRes, subtitle, style, icon, hint, section,
         * selectable, item, id, onClick, mask); each set bit of mask (bit 0 = titleRes ...) takes that argument's default.
         */
        @JvmStatic
        fun create(
            holder: CoroutineScopeHolder, titleRes: Int, titleText: CharSequence?, variant: Int, subtitleRes: Int,
            subtitle: CharSequence?, style: Int, icon: Int, hint: Any?, section: Any?, selectable: Boolean, item: Any?,
            id: Long, onClick: Any?, mask: Int,
        ): ActionItem {
            val res = if (mask and 1 != 0) 0 else titleRes
            val text = if (mask and 2 != 0) null else titleText
            val subRes = if (mask and 8 != 0) 0 else subtitleRes
            val sub = if (mask and 16 != 0) null else subtitle
            return ActionItem(
                title = text ?: if (res != 0) holder.context.getText(res) else null,
                iconRes = if (mask and 64 != 0) 0 else icon,
                titleRes = if (res != 0) res else text,
                subtitle = sub ?: if (subRes != 0) holder.context.getText(subRes) else null,
                subtitleRes = subRes,
                variant = if (mask and 4 != 0) 0 else variant,
                style = if (mask and 32 != 0) 0 else style,
                hint = if (mask and 128 != 0) null else hint,
                section = if (mask and 256 != 0) null else (section ?: if (mask and 1024 != 0) null else item),
                selectable = if (mask and 512 != 0) false else selectable,
                itemId = if (mask and 2048 != 0 || id == 0L) HsiIdGenerator.SUB_ID_BASE.getAndIncrement() else id,
                onClick = if (mask and 4096 != 0) null else onClick,
            )
        }

        @JvmStatic
        fun get(
            holder: CoroutineScopeHolder, titleRes: Int, titleText: CharSequence?, variant: Int, subtitleRes: Int,
            subtitle: CharSequence?, style: Int, icon: Int, hint: Any?, section: Any?, selectable: Boolean, item: Any?,
            id: Long, onClick: Any?, mask: Int,
        ): ActionItem = create(holder, titleRes, titleText, variant, subtitleRes, subtitle, style, icon, hint, section,
            selectable, item, id, onClick, mask)
    }
}
