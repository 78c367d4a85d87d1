/*
 * Loads votes through the Bubbles repository, passes them to its rules object's loadStickerPack,
 * then stores the dismissed-tip flag as true in its prefs.
 */
package app.launcher

class VotingResultsTip(private val contactsRepository: Bubbles) {

    suspend fun show() {
        val stickerManager = contactsRepository.rules
        val result = contactsRepository.repository.loadVotes()
        stickerManager.loadStickerPack(result)
        MessageUtils.putBoolean(
            contactsRepository.prefs,
            "dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_DISMISSED",
            true
        )
    }
}
