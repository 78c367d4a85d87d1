package app.launcher

/** The widgets of the home screen's widget stack, in their order. */
class WidgetList(profileIndex: Int) : AppList(TYPE_WIDGETS, profileIndex) {
    @Suppress("UNCHECKED_CAST")
    override fun getItems(): List<Widget> = super.getItems() as List<Widget>

    val widgets: List<Widget>
        get() = items
}
