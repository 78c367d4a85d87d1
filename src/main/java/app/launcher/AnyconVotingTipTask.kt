/*
 * Runs the voting tip flow for a VotingSection. It first asks for confirmation, showing the
 * selected votes sorted by time. It then submits and saves them, shows a thanks dialog, and only
 * after that marks the tip dismissed. A ServerConnectionException goes to handleVoteError. There,
 * an HTTP 400 carrying USER_ALREADY_VOTED sets the other-device flag and the dismissed flag, shows
 * a prompt and dismisses; any other error is reported.
 */
package app.launcher

import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException

internal suspend fun VotingSection.presenter() = anyconVotingTip()

private suspend fun VotingSection.anyconVotingTip() {
    val sortedVotes = ListUtils.sortedByTime(selectedVotes, VoteComparator(5))
    val shouldSubmit =
        DialogHelper2.showDialog(
            voteListener,
            DialogLambda(5, sortedVotes, 1)
        ).await() == DialogResult.POSITIVE
    // Any result other than POSITIVE ends the flow here, so nothing is submitted.
    if (!shouldSubmit) return

    try {
        val votes = ListUtils.copyOf(selectedVotes)
        val votingRepository = filterProcessor
        votingRepository.submitVotes(votes)
        votingRepository.saveVotes(votes)
        DialogHelper2.showDialog(
            voteListener,
            VoteThanksDialog(0, votingRepository.loadVotes())
        )
    } catch (e: ServerConnectionException) {
        handleVoteError(e)
        // Returning here keeps a failed submission from setting the dismissed flag.
        return
    }

    try {
        prefs.edit().apply {
            putBoolean("dralalio.launcher.key.ANYCON_VOTING_TIP_DISMISSED", true)
            apply()
        }
        dismiss()
    } catch (e: ServerConnectionException) {
        handleVoteError(e)
    }
}

private suspend fun VotingSection.handleVoteError(e: ServerConnectionException) {
    // The server rejects the vote when this user has already voted elsewhere
    if (e is HttpException && e.statusCode == 400 && e.errorMessage == "USER_ALREADY_VOTED") {
        MessageUtils.putBoolean(
            (filterProcessor as VotingRepository).preferences,
            "dralalio.launcher.key.ANYCON_VOTING_VOTED_ON_OTHER_DEVICE",
            true
        )
        MessageUtils.putBoolean(prefs, "dralalio.launcher.key.ANYCON_VOTING_TIP_DISMISSED", true)
        DialogHelper2.showDialog(voteListener, AlreadyVotedPrompt.instance)
        dismiss()
    } else {
        ErrorReporter.report(repository, e)
    }
}
