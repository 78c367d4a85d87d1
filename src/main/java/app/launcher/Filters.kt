package app.launcher

import dralalio.launcher.icon.anycon_voting.AppVoteRecord

/** Loads and submits the votes of the icon voting (VotingRepository). */
interface Filters {
    /** The votes saved on this device. */
    fun loadVotes(): List<AppVoteRecord>

    /** Whether the user voted (here or on another device). */
    fun hasVotes(): Boolean

    fun saveVotes(votes: List<ColorItem>)

    /** The time left to vote (0 when the voting ended). */
    fun getRemainingMillis(): Long

    /** Sends the votes to the backend; HttpException when it refuses them. */
    suspend fun submitVotes(votes: List<ColorItem>)
}
