package app.launcher

import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException

private suspend fun VotingSection.anyconVotingTip() {
    val sortedVotes = ListUtils.sortedByTime(selectedVotes, VoteComparator(5))
    val shouldSubmit =
        DialogHelper2.showDialog(
            (voteListener as IconPackLoader).scope,
            VoteDialogBlock(5, sortedVotes, 1)
        ) == DialogResult.POSITIVE
    if (!shouldSubmit) return

    try {
        val votes = ListUtils.copyOf(selectedVotes)
        val votingRepository = session as VotingRepository
        votingRepository.submitVotes(votes)
        votingRepository.saveVotes(votes)
        DialogHelper2.showDialog(
            (voteListener as IconPackLoader).scope,
            MessageDialogBlock(0, VoteMessage.SUCCESS)
        )
    } catch (e: ServerConnectionException) {
        handleVoteError(e)
        return
    }

    try {
        preferences.edit().apply {
            putBoolean("dralalio.launcher.key.ANYCON_VOTING_TIP_DISMISSED", true)
            apply()
        }
        view().close()
    } catch (e: ServerConnectionException) {
        handleVoteError(e)
    }
}

private suspend fun VotingSection.handleVoteError(e: ServerConnectionException) {
    // The server rejects the vote when this user has already voted elsewhere
    if (e is HttpException && e.statusCode == 400 && e.errorMessage == "USER_ALREADY_VOTED") {
        DialogFactory2.putBoolean(
            (session as VotingRepository).preferences,
            "dralalio.launcher.key.ANYCON_VOTING_VOTED_ON_OTHER_DEVICE",
            true
        )
        DialogFactory2.putBoolean(preferences, "dralalio.launcher.key.ANYCON_VOTING_TIP_DISMISSED", true)
        DialogHelper2.showDialog((voteListener as IconPackLoader).scope, VotingDialogs.ALREADY_VOTED)
        view().close()
    } else {
        ErrorHandler.handle(repository, e)
    }
}
