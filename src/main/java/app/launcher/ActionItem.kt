package app.launcher

import android.app.Notification
import android.app.PendingIntent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import dralalio.launcher.R

/**
 * An action row or chip: a title (text or string resource), an icon (drawable or resource), an optional subtitle and
 * hint, the section it belongs to, whether it is selectable, and what a click does. Notification actions carry the
 * platform action and its intent.
 */
open class ActionItem @JvmOverloads constructor(
    @JvmField val action: Notification.Action? = null,
    @JvmField val title: CharSequence? = null,
    @JvmField val icon: Drawable? = null,
    @JvmField val intent: PendingIntent? = null,
    @JvmField val iconRes: Int = 0,
    /** A string resource (Int) or a text. */
    @JvmField val titleRes: Any? = null,
    @JvmField val subtitle: CharSequence? = null,
    @JvmField val subtitleRes: Int = 0,
    @JvmField val variant: Int = 0,
    @JvmField val style: Int = 0,
    @JvmField val hint: Any? = null,
    @JvmField val section: Any? = null,
    @JvmField val selectable: Boolean = false,
    @JvmField val sticky: Boolean = false,
    @JvmField val itemId: Long = 0L,
    @JvmField val onClick: Any? = null,
) : ListItem(TYPE, itemId), ActionSubtitle {
    @JvmField var tintColor: Int = 0
    @JvmField var selected: Boolean = false
    /** What a long press on the row does (opens its item's options), or nothing. */
    @JvmField var longClickAction: View.OnLongClickListener? = null

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.home_tile_secondary_text, parent, false)

    /** Shows the title, the subtitle (if any) and the icon; a tap runs the click action. */
    override fun bindView(view: View) {
        view.requireViewById<TextView>(R.id.header_text_view).text = title
        val subtitleView = view.requireViewById<TextView>(R.id.content_text_view)
        subtitleView.text = subtitle
        subtitleView.visibility = if (subtitle == null) View.GONE else View.VISIBLE
        val iconView = view.requireViewById<ImageView>(R.id.icon_image_view)
        when {
            icon != null -> iconView.setImageDrawable(icon)
            iconRes != 0 -> iconView.setImageResource(iconRes)
            else -> iconView.setImageDrawable(null)
        }
        view.setOnClickListener { perform(it) }
        view.setOnLongClickListener(longClickAction)
        view.isLongClickable = longClickAction != null
    }

    /** Runs the click action: a function of the row (and of the clicked view), or a function of nothing. */
    fun perform(view: View) {
        when (val f = onClick) {
            is QuadFunction -> f.combine(this, view, null, null)
            is Function1<*, *> -> @Suppress("UNCHECKED_CAST") (f as Function1<Any?, Any?>).invoke(this)
            is Function0<*> -> f.invoke()
        }
    }

    companion object {
        /** The popup action row's view type. */
        const val TYPE = 47
    }
}
