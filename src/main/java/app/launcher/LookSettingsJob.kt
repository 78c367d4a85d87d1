package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Opens the app icons dialog of the look settings: the launcher's icons, its own packs (Anycons) and the installed
 * icon packs, the current one chosen.
 */
class LookSettingsJob(private val screen: LookSettingsScreen2) : Runnable {

    override fun run() {
        val repository = screen.contactsRepository
        repository.scope.launch {
            val current = repository.iconPacks.getIconPackPackage()
            val packs = IconPackListLoader(PackContext(screen.appContext), current).load()
            val selectedKey = ContactKey().apply { value = current }
            val selected = packs.firstOrNull { it.packageName == current }
            withContext(Dispatchers.Main) {
                DialogHelper2.showDialog(screen.host,
                    IconPackDialogLambda(repository, 0, selected, packs, ActionHandler(), null, selectedKey))
            }
        }
    }
}
