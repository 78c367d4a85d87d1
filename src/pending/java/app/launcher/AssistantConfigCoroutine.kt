package app.launcher

private suspend fun AssistantHost.awaitStateChange(configState: AssistantConfig) {
    setConfigState(configState)
}
