package app.launcher

import android.view.View
import android.widget.ImageView

/** A cell of the icon picker: the item view is the icon's image. */
class IconViewHolder(view: View) : DetailsRow(view) {
    val icon: ImageView = view as ImageView
}
