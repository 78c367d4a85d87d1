package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dralalio.launcher.R

/**
 * The row of an item an editor offers: its title and [subtitle], checked when the item is picked in [state]. A tap
 * picks or unpicks it and tells [listener].
 */
class SelectableAppItem(
    @JvmField val context: Context,
    item: LauncherItem,
    @JvmField val subtitle: String?,
    id: Long,
    @JvmField val icon: Drawable?,
    @JvmField val listener: ItemToggleListener,
    @JvmField val state: SelectionState,
    selected: Boolean,
    highlighted: Boolean,
) : PreferenceItem(0, item, id, item.orderedLabel), CheckableItem {

    override var isFlagged: Boolean = selected

    override val location: Int get() = flags

    init {
        this.highlighted = highlighted
    }

    override fun bind(holder: ItemViewHolder2) {
        super.bind(holder)
        val row = holder as SettingsItemViewHolder
        if (row is SecondaryTextHolder) row.bindLabel(1, subtitle)
        else if (subtitle != null) row.textView.text = "${item.title}\n$subtitle"
        if (icon != null) row.setDrawable(icon, false)
        row.itemView.isActivated = isFlagged
    }

    override fun handleClick(binder: ViewBinder2, holder: ItemViewHolder2, view: View) {
        listener.onItemToggled(item, !isFlagged, state)
    }

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.home_tile_secondary_text, parent, false)

    /** Shows the row in an editor's page of the home list: a tap picks or unpicks the item. */
    override fun bindView(view: View) {
        bindHolder(SecondaryTextHolder(ViewBinder(null), view, DisplayMode.SEARCH))
        view.setOnClickListener { listener.onItemToggled(item, !isFlagged, state) }
    }
}
