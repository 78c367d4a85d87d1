/*
 * Wraps one call to the host's setupAssistant, capturing its arguments at construction so that the
 * call runs later as a suspending invoke.
 */
package app.launcher

internal class IconAssistantSetupTask(
    private val host: ContactsRepository,
    private val config: AssistantConfig,
    private val store: LauncherItem,
    private val packName: String,
    private val packId: String,
    private val packInfo: PackRef,
) {
    suspend operator fun invoke() {
        host.setupAssistant(
            config = config,
            store = store,
            packName = packName,
            packId = packId,
            packInfo = packInfo
        )
    }
}
