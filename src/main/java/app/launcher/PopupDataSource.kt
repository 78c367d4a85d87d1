package app.launcher

import androidx.recyclerview.widget.RecyclerView

/** Shows the entries of an item's pop-up in its list (the view, once the pop-up shows). */
interface PopupDataSource {
    fun submitEntries(view: RecyclerView?, entries: List<Any>)
}
