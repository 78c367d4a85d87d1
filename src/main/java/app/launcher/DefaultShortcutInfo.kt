package app.launcher

/** The shortcut used when no other one applies. */
object DefaultShortcutInfo : ShortcutInfo(null, null, null, null)
