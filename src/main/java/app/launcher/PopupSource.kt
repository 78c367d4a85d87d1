package app.launcher

/** The content of a pop-up shown for an item. */
interface PopupSource
