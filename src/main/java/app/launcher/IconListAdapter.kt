/*
 * Adapter that shows a list of drawables, one per row. loadIcons runs the suspend producer given
 * to the constructor and passes its list to setIcons, which replaces the stored items and tells
 * the RecyclerView which ranges changed.
 */
package app.launcher

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R

class IconListAdapter(private val scope: suspend (BaseLauncherActivity) -> List<DrawableItem>): AdapterBase() {
    private val items = ArrayList<DrawableItem>()

    override fun onBindViewHolder(holder: DetailsRow, position: Int) {
        (holder as IconViewHolder).apply {
            items[position].drawable.apply {
                icon.setImageDrawable(this)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setIcons(new: List<DrawableItem>) {
        with(items) {
            val show = isNotEmpty()
            val oldSize = size
            clear()
            addAll(new)
            // Going from 5 items to 3 reports rows 0 to 2 as changed and removes 2 rows from index
            // 3. Going from 3 to 5 reports 3 rows changed and inserts 2 at index 3.
            if(show) {
                notifyItemRangeChanged(0, minOf(oldSize, new.size))
                if (oldSize > new.size) notifyItemRangeRemoved(new.size, oldSize - new.size)
                else notifyItemRangeInserted(oldSize, new.size - oldSize)
            } else {
                // When the list was empty before, the whole new list is reported as one insert.
                notifyItemRangeInserted(0, new.size)
            }
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): DetailsRow {
        return IconViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.custom_icon_dialog_item, parent, false))
    }

    suspend fun loadIcons(activity: BaseLauncherActivity) {
        setIcons(scope(activity))
    }
}
