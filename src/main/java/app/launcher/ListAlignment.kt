package app.launcher

/** Where a row of a list starts: at the edge, or indented under the row above. */
enum class ListAlignment {
    START,
    INDENTED,
}
