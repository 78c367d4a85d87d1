/*
 * Matches a name, both raw and normalized, against the repository's items, merges those matches
 * with repository results, and shows the combined list in a dialog.
 */
package app.launcher

class ResolveNameAction(
    private val name: String,
    private val repository: NameRepository
) {
    suspend operator fun invoke(scope: SuspendAction) {
        // An empty name counts as uppercase, since all is true on no characters.
        val isUppercase = name.all { it in 'A'..'Z' || ConfettiEmitter.isExtraAllowed(it) }

        val needle = SearchTerm(name)
        val normalizedNeedle = SearchTerm(repository.indexer.normalize(name, trimArticles = false).orEmpty())
        val tierComparator = TierComparator(13)

        val mapped = repository.itemSource.items()
            .toSequence()
            .mapAll(ResultLookup(repository, needle, normalizedNeedle, tierComparator, isUppercase))
        val sorted = CombinedSequence(SequenceStep(4, mapped), RepositoryFunction(10, repository), 1)
            .toList()

        scope.showDialog(sorted)
    }
}
