package app.launcher

/** The icon style (shape and size) in use, whose listeners ([IconPackListener]) hear of icons loaded in it. */
interface IconStyleManager {
    val listeners: TaskQueue
}
