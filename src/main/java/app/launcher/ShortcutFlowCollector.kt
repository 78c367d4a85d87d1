package app.launcher

class ShortcutFlowCollector internal constructor(
  private val host: AppEnvironment,
) {
  suspend fun collect() {
    host.uninstall(host.item)
  }
}
