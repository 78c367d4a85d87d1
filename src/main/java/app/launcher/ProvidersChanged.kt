package app.launcher

/** Tells a provider-change listener that the installed widget providers changed. */
object ProvidersChanged : (Any?) -> Unit {
    override fun invoke(listener: Any?) {
        (listener as? Runnable)?.run()
    }
}
