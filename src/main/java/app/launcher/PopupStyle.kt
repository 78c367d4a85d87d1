package app.launcher

/** The size, offset from its anchor and elevation of an item's pop-up, in pixels. */
class PopupStyle(val width: Int, val maxHeight: Int, val offsetX: Int, val offsetY: Int, val elevation: Float)
