package app.launcher

/** A query that names a deep-search group: the group and the text to search there. */
data class DeepSearchMatch(val group: DeepSearchRepository.Group, val text: String)
