package app.launcher

/** What the add-item screen tells the app host (FlowHost) of. */
object AddItemEvents {
    /** The user confirmed adding the item an app asked to pin. */
    @JvmField val confirmed: (Any?) -> Unit = { Logger2.log("add item confirmed") }
}
