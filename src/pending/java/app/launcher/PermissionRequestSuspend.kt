/*
 * Queries contacts using the key's config and the option's value, then clears noSU.ref.
 */
package app.launcher

suspend fun ContactsRepository.requestPermissionSuspend(globalConfig: AssistantConfig, appInfo: ContactKey, monoBitmap: IconPackOption, noSU: PackRef) {
    queryContacts(globalConfig, appInfo.config, monoBitmap.value)
    noSU.ref = null
}
