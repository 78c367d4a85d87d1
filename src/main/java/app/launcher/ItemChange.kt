package app.launcher

/** Whether a row is put into a page's list (or replaces its equal) or taken out of it. */
enum class ItemChange {
    ADD,
    REMOVE,
}
