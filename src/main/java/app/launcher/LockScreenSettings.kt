package app.launcher

/**
 * The lock screen gesture was turned on: unless its accessibility service is on already, the controller explains it
 * and opens the system's settings for it.
 */
internal fun LockScreenActionController.askForLockScreenService(host: AppHost) {
    host.launchSafely {
        if (!isAccessibilityServiceEnabled()) {
            applyLockScreenAction(true)
        }
    }
}
