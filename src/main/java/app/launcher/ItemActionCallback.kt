package app.launcher

/** Receives the clicks on the entries of an item's pop-up. */
interface ItemActionCallback
