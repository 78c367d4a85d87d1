package app.launcher

/** The home layout's settings, whose listeners ([LayoutChangeListener]) are told when the layout changed. */
interface LayoutSettings {
    val listeners: TaskQueue
}
