package app.launcher

class SaveSystemStateCoroutine(private val controller: LocaleChangeReceiver, private val state: String) {

    suspend fun execute() {
        controller.listeners.process { listener ->
            listener.onAccessibilityStateChange()
        }
        controller.prefs.edit().let { editor ->
            editor.putString("dralalio.launcher.key.SYSTEM_STATE", state)
            editor.apply()
        }
    }
}
