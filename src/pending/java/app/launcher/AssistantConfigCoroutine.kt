/*
 * Applies the given assistant configuration state to the contacts repository.
 */
package app.launcher

private suspend fun ContactsRepository.awaitStateChange(configState: AssistantConfig) {
    setConfigState(configState)
}
