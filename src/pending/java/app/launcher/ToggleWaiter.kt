package app.launcher

class ToggleWaiter(private val owner: LauncherController) {
    suspend fun invokeSuspend() {
        val ref = owner.resolver
        (ref as LockScreenActionController).lockScreen(false)
    }
}
