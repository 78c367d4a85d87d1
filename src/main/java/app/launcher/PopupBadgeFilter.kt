package app.launcher

/** Which notifications a pop-up entry shows: its item's own, or those of the child item at [index]. */
data class PopupBadgeFilter(val source: WidgetSource, val index: Int = -1)
