package common

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.launcher.ItemAdapter
import dralalio.launcher.R

/** A card at the top of the wallpaper collections: it opens other wallpaper apps ([model] gets the clicked view). */
class ItemWrapper(
    @JvmField val model: (View) -> Any?,
) : ItemAdapter.Item {
    override val layoutRes: Int
        get() = R.layout.wallpaper_collection_text_card

    override fun bind(holder: RecyclerView.ViewHolder) {
        holder.itemView.findViewById<View>(R.id.content_text_view)?.let {
            (it as? TextView)?.setText(R.string.wallpaper_collection_external_wallpapers)
        }
        holder.itemView.setOnClickListener { model(it) }
    }
}
