/*
 * Hands the host's provider, handler and logger with the nullable flag to
 * BundleFactory.toggleSetting.
 */
package app.launcher

suspend fun SettingToggleTask(host: LauncherHost, enabled: Boolean?) {
  val provider = host.userProvider
  val handler = host.menuHandler
  val logger = host.logger
  BundleFactory.toggleSetting(provider, handler, logger, enabled)
}
