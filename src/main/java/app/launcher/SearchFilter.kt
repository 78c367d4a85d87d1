package app.launcher

/** What is dropped from a path query before matching: everything but letters and digits. */
object SearchFilter {
    @JvmField
    val PATTERN = Regex("[^\\p{L}\\p{N}]")
}
