package app.launcher

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import common.AppListRepository
import common.Injection
import dralalio.launcher.R

/**
 * A row that stands for an app: its icon, its label and, while the app shows notifications, its dot with their count.
 * A tap starts the app, a long press opens its options. The mapper ([ItemMapperImpl.map]) gives the row its icon, its
 * notification count and the actions it runs.
 */
open class AppShortcutItem(
    @JvmField val app: AppListRepository.App,
    kind: HomeItemKind,
    order: Long,
    viewType: Int = HomeItem.VIEW_TYPE_APP,
) : HomeItem(viewType, app.key.hashCode().toLong(), kind, order) {

    @JvmField
    var icon: Drawable? = null

    @JvmField
    var mapper: ItemMapperImpl? = null

    /** The count of the app's notifications its dot shows; 0 for no dot. */
    @JvmField
    var notificationCount: Int = 0

    /** The label's text size in sp. */
    open val labelSize: Float
        get() = 18f

    /** The icon's size, a share of the launcher's icon size. */
    open val iconScale: Float
        get() = 0.75f

    /** The same row for the same app, with what [ItemMapperImpl.map] gives it still to come. */
    open fun copy(): AppShortcutItem = AppShortcutItem(app, kind, order, viewType)

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.home_app_tile, parent, false)

    override fun bindView(view: View) {
        val label = view.requireViewById<TextView>(R.id.app_label)
        val iconView = view.requireViewById<ImageView>(R.id.app_icon)
        label.text = app.label
        label.visibility = if (labelHidden) View.GONE else View.VISIBLE
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, labelSize)
        (Injection.scopeOf(view).resolve(null, FontManager::class, null) as FontManager).currentFontSet?.let {
            label.typeface = it.get(true, false).typeface
        }
        val mapper = mapper
        if (mapper != null) {
            val size = Math.round(mapper.iconSizeConfig.iconSize * iconScale)
            val params = iconView.layoutParams
            if (params.width != size || params.height != size) {
                params.width = size
                params.height = size
                iconView.layoutParams = params
            }
        }
        iconView.setImageDrawable(icon)
        val dot = view.requireViewById<TextView>(R.id.notification_dot)
        dot.visibility = if (notificationCount > 0) View.VISIBLE else View.GONE
        dot.text = if (notificationCount > 0) notificationCount.toString() else null
        view.contentDescription = app.label
        view.setOnClickListener { mapper?.launch(app, it, this) }
        view.setOnLongClickListener { mapper?.showOptions(app, it) ?: false }
    }

    override fun areContentsTheSame(other: ListItem): Boolean =
        other is AppShortcutItem && other.javaClass == javaClass && other.app == app &&
            other.app.label == app.label && other.icon === icon && other.labelHidden == labelHidden &&
            other.notificationCount == notificationCount

    override fun hasSameContent(other: LaunchCallback): Boolean = other is ListItem && areContentsTheSame(other)

    override fun toString(): String = "${javaClass.simpleName}(${app.label})"
}
