package app.launcher

/** Handles the actions of the notifications an item's pop-up shows. */
interface PopupActionHandler
