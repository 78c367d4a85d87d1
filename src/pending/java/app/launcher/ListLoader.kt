package app.launcher

class ListLoader(private val owner: ContactsRepository, private val source: ListConfig?) {
    suspend fun invokeSuspend() {
        val ref = owner.votingRepository
        (ref as VotingRepository).let { repo ->
            val hasVotes = repo.hasVotes()
            val databaseReader = owner.databaseReader
            if (hasVotes.not()) {
                val cfg = source
                // An enabled list other than the dots placeholder gets its own section
                if (cfg != null && cfg.enabled && cfg.name != "~dots~") {
                    ( databaseReader as IconPackLoader).let { p ->
                        val fallback = p.fallbackSource
                        val section =
                            VotingSection(fallback.name, fallback.id, p, fallback.count, fallback.flag)
                        p.extraSource.defaultColor(section)
                    }
                    return
                }
                (databaseReader as IconPackLoader).scope.runQuery(AnyconsVotingAction.instance)
                return
            }
            val votes = repo.loadVotes()
            (databaseReader as IconPackLoader).let { r ->
                r.scope.runQuery(
                    ListAction(0, votes),
                )
            }
        }
    }
}
