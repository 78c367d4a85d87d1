package app.launcher

class VotingResultsTip(private val contactsRepository: ContactsRepository) {

    suspend fun show() {
        val stickerManager = contactsRepository.launchStickers
        val result = (contactsRepository.votingRepository as PersistStrategy).loadVotes()
        (stickerManager as StickerManager).loadStickerPack(result)
        PendingPrefsWriter.putFlag(
            contactsRepository.prefs,
            "dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_DISMISSED",
            true
        )
    }
}
