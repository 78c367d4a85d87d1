/*
 * Keeps the user's icon votes in shared preferences as a JSON list and posts them to a remote
 * voting endpoint. Local state is one JSON string plus a flag for voting on another device:
 * saveVotes writes the string, loadVotes parses it and hasVotes checks both values. Remote config
 * supplies the voting deadline. submitVotes needs a signed-in user and a fetched token, and sends
 * its request on the IO dispatcher.
 */
package app.launcher

import android.content.SharedPreferences
import androidx.core.content.edit
import dralalio.launcher.icon.anycon_voting.AppVoteRecord
import dralalio.launcher.util.exception.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class VotingRepository(
    @JvmField val remoteConfig: RemoteConfigSource,
    @JvmField val preferences: SharedPreferences,
    private val launcherClient: CallbackState,
    private val accountProvider: AccountProvider,
    private val votingService: HttpRequests,
    private val jsonCodec: Json,
) : Filters {
    /**
     * A missing or empty string gives an empty list without any parsing.
     */
    override fun loadVotes(): List<AppVoteRecord> {
        val serialized = preferences.getString(
            "dralalio.launcher.key.ANYCON_VOTING_VOTES",
            "",
        )
        return if (serialized.isNullOrEmpty()) emptyList() else Json.decodeFromString(
            ListSerializer(voteSerializer),
            serialized,
        )
    }

    /**
     * The stored string is only checked for emptiness, not parsed; the other-device flag alone is
     * enough to return true.
     */
    override fun hasVotes(): Boolean {
        val serialized = preferences.getString(
            "dralalio.launcher.key.ANYCON_VOTING_VOTES",
            "",
        )
        val votedOnOtherDevice = preferences.getBoolean(
            "dralalio.launcher.key.ANYCON_VOTING_VOTED_ON_OTHER_DEVICE",
            false,
        )
        return votedOnOtherDevice || !serialized.isNullOrEmpty()
    }

    /**
     * Keeps only the package name and title of each item and replaces the whole stored list. An
     * empty input is stored as an empty JSON array, so hasVotes then returns true.
     */
    override fun saveVotes(votes: List<ColorItem>) {
        preferences.edit {
            val records = votes.map { AppVoteRecord(it.packageName, it.title) }
            putString("dralalio.launcher.key.ANYCON_VOTING_VOTES", jsonCodec.encodeToString(ListSerializer(voteSerializer), records))
        }
    }

    override fun getRemainingMillis(): Long {
        val now = System.currentTimeMillis()
        // Example: a deadline of 5000 and a current time of 3000 give 2000, and a past deadline
        // gives 0. A missing value counts as deadline 0.
        val deadline = remoteConfig.getLong("anycon_voting_end_date") ?: 0L
        return (deadline - now).coerceAtLeast(0L)
    }

    @Throws(HttpException::class)
    override suspend fun submitVotes(votes: List<ColorItem>) {
        // Only package names are sent, in the order of the list, encoded as a JSON list of
        // strings.
        val priorities = votes.map { it.packageName }
        val urlBuilder = UrlBuilder()
        urlBuilder.configure(true)
        urlBuilder.addPathSegment("voting")
        urlBuilder.addPathSegment("anycons")
        val url = urlBuilder.build()
        // With no current user, nothing is sent and an HttpException with code 400 is thrown.
        val accountId = accountProvider.getCurrentUser()?.key
            ?: throw HttpException(400, null)
        val token = votingService.fetchToken()
        // The auth object pairs the fetched token with the account id, so both must be known
        // before the request is built.
        val auth = InviteResponse(token, accountId)
        val request = buildPostRequest(
            launcherClient,
            url,
            priorities,
            ListSerializer(String.serializer()),
            auth,
        )

        // The request itself is sent off the calling thread.
        withContext(Dispatchers.IO) {
            request.execute()
        }
    }
}

/** The serializer of the saved votes (AppVoteRecord is a Java class: its companion is not Kotlin's). */
@Suppress("UNCHECKED_CAST")
private val voteSerializer = AppVoteRecord.`$serializer`.INSTANCE as kotlinx.serialization.KSerializer<AppVoteRecord>
