/*
 * Routes the user by whether the owner's filters, used as a voting repository, already hold votes:
 * with votes, a thanks dialog shows the loaded votes; without, it either opens a voting section or
 * shows the voting action dialog.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ListLoader(private val owner: ContactsRepository, private val source: IconPackInfo?) {
    suspend fun invokeSuspend() {
        val ref = owner.filters
        (ref as VotingRepository).let { repo ->
            val hasVotes = repo.hasVotes()
            val graph = koinInstance()
            val host = graph.get<AppHost>()
            if (hasVotes.not()) {
                val cfg = source
                // An enabled list other than the dots placeholder gets its own section
                if (cfg != null && cfg.valid && cfg.packageName != "~dots~") {
                    // The section is built and the state transition made on the main dispatcher,
                    // reusing the current tab host's owner, config and listener.
                    withContext(Dispatchers.Main) {
                        val assistantConfig = graph.get<AssistantConfig>()
                        val tabHost = assistantConfig.navigationState
                        val p = EditorSource.forHomeList(tabHost.owner.context)
                        val section =
                            VotingSection(p, repo, host, graph.get(), p.itemFactory)
                        assistantConfig.transitionTo(StateUpdate(section, tabHost.owner, tabHost.config, tabHost.listener))
                    }
                    return
                }
                // Reached when the list is null, invalid or the dots placeholder.
                DialogHelper2.showDialog(host, AnyconsVotingAction.instance)
                return
            }
            val votes = repo.loadVotes()
            DialogHelper2.showDialog(host,
                VoteThanksDialog(0, votes),
            )
        }
    }
}
