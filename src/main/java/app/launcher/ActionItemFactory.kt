package app.launcher

import android.content.Context

/** Creates action rows for settings and list screens (the title may be a string resource or a text). */
class ActionItemFactory(@JvmField val itemBuilder: ItemBuilder, @JvmField val context: Context) {

    fun create(
        title: Any? = null,
        titleRes: Any? = null,
        titleText: CharSequence? = null,
        variant: Int = 0,
        subtitleRes: Int = 0,
        subtitle: CharSequence? = null,
        style: Int = 0,
        icon: Int = 0,
        hint: Any? = null,
        section: Any? = null,
        item: Any? = null,
        selectable: Boolean = false,
        height: Boolean = false,
        sticky: Boolean = false,
        id: Long = 0L,
        onClick: Any? = null,
        onSelected: Any? = null,
    ): ActionItem = ActionItem(
        title = resolveTitle(titleText ?: title ?: titleRes),
        iconRes = icon,
        titleRes = titleRes ?: title,
        subtitle = subtitle ?: if (subtitleRes != 0) context.getText(subtitleRes) else null,
        subtitleRes = subtitleRes,
        variant = variant,
        style = if (height) style or STYLE_TALL else style,
        hint = hint,
        section = section ?: item,
        selectable = selectable,
        sticky = sticky,
        itemId = if (id != 0L) id else HsiIdGenerator.SUB_ID_BASE.getAndIncrement(),
        onClick = onClick ?: onSelected,
    )

    fun createItem(
        titleRes: Int,
        drawableResId: Int = 0,
        section: Any? = null,
        sticky: Boolean = false,
        alignment: ListAlignment = ListAlignment.START,
        onClick: Any? = null,
    ): ActionItem = create(
        titleRes = titleRes, icon = drawableResId, variant = alignment.ordinal, section = section, sticky = sticky,
        onClick = onClick,
    )

    private fun resolveTitle(title: Any?): CharSequence? = when (title) {
        is Int -> if (title != 0) context.getText(title) else null
        is CharSequence -> title
        else -> null
    }

    companion object {
        /** Style bit of a taller row. */
        const val STYLE_TALL = 0x100

        /** A row for a listed entry: its title and icon (loaded now), pinned rows stick to the top; a click runs onClick. */
        suspend fun create(
            context: android.content.Context,
            title: CharSequence,
            icon: suspend () -> android.graphics.drawable.Drawable?,
            pinned: Boolean,
            onClick: () -> Unit,
        ): ActionItem = ActionItem(title = title, icon = icon(), sticky = pinned, onClick = onClick,
            itemId = HsiIdGenerator.SUB_ID_BASE.getAndIncrement())

        /** An entry of a result list: its label, icon and action. */
        @JvmStatic
        fun newEntry(dispatcher: Any?, label: CharSequence, iconRes: Int, action: Any?): ActionItem =
            ActionItem(title = label, iconRes = iconRes, hint = dispatcher, onClick = action,
                itemId = HsiIdGenerator.SUB_ID_BASE.getAndIncrement())

        /** The positional form with every argument given, the click action last. */
        @JvmStatic
        fun create(
            factory: ActionItemFactory, titleRes: Int, titleText: CharSequence?, variant: Int, subtitleRes: Int,
            subtitle: CharSequence?, style: Int, icon: Int, hint: Any?, section: Any?, selectable: Boolean, item: Any?,
            id: Long, onClick: () -> Unit,
        ): ActionItem = create(factory, titleRes, titleText, variant, subtitleRes, subtitle, style, icon, hint, section,
            selectable, item, id, onClick, 0)

        /**
         * The positional form: (factory, titleRes, titleText, variant, subtitleRes, subtitle, style, icon, hint, section,
         * selectable, item, id, onClick, mask); each set bit of mask (bit 0 = titleRes ...) takes that argument's default.
         */
        @JvmStatic
        fun create(
            factory: ActionItemFactory, titleRes: Int, titleText: CharSequence?, variant: Int, subtitleRes: Int,
            subtitle: CharSequence?, style: Int, icon: Int, hint: Any?, section: Any?, selectable: Boolean, item: Any?,
            id: Long, onClick: Any?, mask: Int,
        ): ActionItem = factory.create(
            titleRes = if (mask and 1 != 0) null else titleRes,
            titleText = if (mask and 2 != 0) null else titleText,
            variant = if (mask and 4 != 0) 0 else variant,
            subtitleRes = if (mask and 8 != 0) 0 else subtitleRes,
            subtitle = if (mask and 16 != 0) null else subtitle,
            style = if (mask and 32 != 0) 0 else style,
            icon = if (mask and 64 != 0) 0 else icon,
            hint = if (mask and 128 != 0) null else hint,
            section = if (mask and 256 != 0) null else section,
            selectable = if (mask and 512 != 0) false else selectable,
            item = if (mask and 1024 != 0) null else item,
            id = if (mask and 2048 != 0) 0L else id,
            onClick = if (mask and 4096 != 0) null else onClick,
        )
    }
}
