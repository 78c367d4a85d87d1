package app.launcher

/** The app categories the launcher knows, by their flag bit (an app's categories are a mask of these). */
object AppCategories {
    @JvmField
    val byFlag: Map<Long, String> = linkedMapOf(
        1L to "game",
        8L to "news",
        16L to "music",
        32L to "video player",
        64L to "web browser",
        128L to "photography",
        512L to "image gallery",
        1024L to "calling",
        2048L to "contacts",
        4096L to "text messaging",
        8192L to "email",
        16384L to "calendar",
        32768L to "clock and sleep",
        65536L to "launcher",
        131072L to "icon pack",
        262144L to "wallpaper",
        524288L to "maps and navigation",
        1048576L to "books",
        2097152L to "app store",
        4194304L to "settings",
        8388608L to "keyboard",
    )

    /** The categories' names, each once, in flag order. */
    @JvmField
    val names: Set<String> = LinkedHashSet(byFlag.values)
}
