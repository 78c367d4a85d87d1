package app.launcher

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import dralalio.launcher.R

/**
 * A tip on a page: an icon and a text; a tap runs its action with the row (usually: it is understood and goes away).
 * Its order places it among the page's tips.
 */
class TutorialItem(
    @JvmField val text: CharSequence,
    @JvmField val iconRes: Int,
    kind: HomeItemKind,
    @JvmField val onClick: (View) -> Unit,
    order: Long = 0L,
) : HomeItem(HomeItem.VIEW_TYPE_TIP, text.hashCode().toLong(), kind, order) {

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.home_tile_default, parent, false)

    override fun bindView(view: View) {
        view.requireViewById<TextView>(R.id.header_text_view).text = text
        view.requireViewById<ImageView>(R.id.icon_image_view).setImageResource(iconRes)
        view.setOnClickListener(onClick)
    }

    override fun areContentsTheSame(other: ListItem): Boolean =
        other is TutorialItem && other.text == text && other.iconRes == iconRes
}
