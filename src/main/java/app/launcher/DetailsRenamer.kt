/*
 * Renames a launcher item from user input. Construction launches renameCoroutine in the given
 * scope. renameDetails compares the entered text with the item's current name and decides whether
 * it becomes an alternative title. It then submits a RenameRequest built from the factory's stores
 * through loadOnce and records an analytics event.
 */
package app.launcher

import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DetailsRenamer(
    val config: LauncherItem,
    val settings: AppHost,
    val scopeHolder: Clock2,
    val database: Database,
    val paths: AnalyticsTracker,
    val launchScope: CoroutineScope,
    val factory: ContextFactory
){
    init {
        // Launched from init, so the coroutine starts as soon as the object exists.
        launchScope.launch {
            renameCoroutine()
        }
    }

    companion object {
        suspend fun renameDetails(
            owner: DetailsRenamer,
            enteredName: String,
            finalName: String
        ) {
            // Check to see if label actually was changed
            val currentName: String? = owner.config.currentName
            if (enteredName == currentName) {
                // Returning here also skips the analytics event, so only real changes are tracked.
                return
            }

            // only assign entered text as an alternative name if it differs from original and is not blank
            var alternativeTitle: String? = null
            // Example: with finalName "Mail", entering "Mail" leaves alternativeTitle null.
            if (!SuggestionFilter.isBlank(enteredName)
                && enteredName != finalName
            ) {
                alternativeTitle = enteredName
            }

            val factory = owner.factory
            loadOnce(
                RenameRequest(
                    owner.config,
                    alternativeTitle,
                    factory.context,
                    factory.itemStore,
                    factory.labelStore,
                    factory.iconStore,
                    factory.notifier,
                    factory.workScope
                )
            )
            AnalyticsEvents.track(owner.paths, "details_rename")
        }
    }
}
