package app.launcher

/** A query split at its first blank: the prefix naming where to search (e.g. a deep-search group) and the text to search for. */
data class SearchQuery(val prefix: String, val text: String)
