package app.launcher

/** The assistant apps the launcher's assistant icon stands for. */
object AssistantApps {
    private val supported = setOf(
        "com.google.android.googlequicksearchbox",
        "com.google.android.apps.googleassistant",
        "com.google.android.apps.bard",
        "com.amazon.dee.app",
        "com.samsung.android.bixby.agent",
        "com.microsoft.cortana",
        "com.openai.chatgpt",
    )

    fun isSupported(packageName: String): Boolean = packageName in supported
}
