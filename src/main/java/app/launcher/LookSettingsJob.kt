package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Opens the app icons dialog of the look settings: the launcher's icons, its own packs (Anycons) and the installed
 * icon packs, the current one chosen, and how many apps the applied pack has no icon for.
 */
class LookSettingsJob(private val screen: LookSettingsScreen2) : Runnable {

    override fun run() {
        val repository = screen.contactsRepository
        repository.scope.launch {
            val current = repository.iconPacks.getIconPackPackage()
            val packs = IconPackListLoader(PackContext(screen.appContext), current).load()
            val selectedKey = ContactKey().apply { value = current }
            val selected = packs.firstOrNull { it.packageName == current }
            val missingIcons = koinInstance().get<IconRepository>().getUnsupportedItems(canRequestSuggestions = false).size
            withContext(Dispatchers.Main) {
                DialogHelper2.showDialog(screen.host,
                    IconPackDialogLambda(repository, missingIcons, selected, packs, ActionHandler(), null, selectedKey))
            }
        }
    }
}
