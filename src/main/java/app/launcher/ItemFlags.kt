package app.launcher

/** The flags of a list row, as a bit set. */
object ItemFlags {
    @JvmStatic
    fun has(flags: Int, flag: Int): Boolean = flags and flag == flag
}
