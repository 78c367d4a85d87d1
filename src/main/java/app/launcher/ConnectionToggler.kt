/*
 * Enabling with inactive prefs opens listener settings; otherwise settings set flag 16L.
 */
package app.launcher

internal suspend fun toggleConnection(enabled: Boolean, connection: NotificationDigest) {
	if (!enabled || (connection.prefs as NotificationSettings).isActive()) {
		connection.settings.setFlag(true, 16L)
	} else {
		connection.openListenerSettings()
	}
}
