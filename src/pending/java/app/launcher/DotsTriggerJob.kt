package app.launcher

import kotlinx.coroutines.delay

class DotsTriggerJob(private val owner: HomeGrid) {
    // After a delay, clears the caches and refreshes the screen when a "~dots~" icon pack is set and the renderer is not enabled.
    suspend fun invokeSuspend(): Unit {
        // Waits 10000 ms (10 s) before checking.
        delay(10000)
        val iconPackPackage = owner.caches.getIconPackPackage()
        // A null package or one without "~dots~" leaves caches and screen untouched.
        if (iconPackPackage != null && iconPackPackage.contains("~dots~") && IconProvider.isAccessibilitySet(iconPackPackage) && !owner.lightRenderer.state.enabled) {
            owner.caches.clearCaches(null)
            owner.refreshCurrentScreen()
        }
    }
}
