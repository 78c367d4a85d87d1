package app.launcher

/** Shows the dialog [build] describes over the list; a text [tag] names it. */
fun AssistantConfig.newDialog(build: Any, tag: Any?): DialogScope? {
    val dialog = screenSource.newDialog(build) ?: return null
    if (tag is String) dialog.setTag(tag)
    dialog.show()
    return dialog
}

/** Opens [level] (a dialog's builder) above the list. */
fun AssistantConfig.newLevel(level: Any): DialogScope? = newDialog(level, null)
